/*
 * Resolves this module's data-binding layouts to their generated binding classes and resolves view
 * tags back to layout resource ids. getDataBinder turns an R.layout id into a dense internal id
 * from 1 to 59 through INTERNAL_LAYOUT_ID_LOOKUP, reads the root view's tag, and picks a range
 * method by dividing the internal id into blocks of 50. The range method builds the binding only
 * if the tag matches the layout's expected tag string, and otherwise throws. LayoutIdLookup maps
 * those same tag strings back to resource ids, and InnerBrLookup maps BR ids to property names.
 * All lookup tables are filled in static initializers, so a new layout must be added to both
 * tables, get a constant and get a case, or it stays unreachable or unresolvable.
 */
package com.ixvafen.safetrain;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixvafen.safetrain.databinding.ActivityChannelSetBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityHistroyTestBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityLearningfilesBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityMainSafeBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityMsgListBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityMyJifenBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityOfficeViewBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityPaihangBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityPersonalinfoBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityStudyHistoryBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityTestingBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityTrainSearchBindingImpl;
import com.ixvafen.safetrain.databinding.FragmentCatalogBindingImpl;
import com.ixvafen.safetrain.databinding.FragmentHomeBindingImpl;
import com.ixvafen.safetrain.databinding.FragmentInfoCommentBindingImpl;
import com.ixvafen.safetrain.databinding.FragmentIntroduceBindingImpl;
import com.ixvafen.safetrain.databinding.FragmentMyTrainBindingImpl;
import com.ixvafen.safetrain.databinding.FragmentTestAnswerBindingImpl;
import com.ixvafen.safetrain.databinding.FragmentTrainmineBindingImpl;
import com.ixvafen.safetrain.databinding.FragmentTrainstudyBindingImpl;
import com.ixvafen.safetrain.databinding.FragmentTraintestBindingImpl;
import com.ixvafen.safetrain.databinding.ItemChannelMainTypeBindingImpl;
import com.ixvafen.safetrain.databinding.ItemChannelRightBindingImpl;
import com.ixvafen.safetrain.databinding.ItemChannelSubTypeSelectBindingImpl;
import com.ixvafen.safetrain.databinding.ItemChannelSubTypeUnselectBindingImpl;
import com.ixvafen.safetrain.databinding.ItemCollectExamBindingImpl;
import com.ixvafen.safetrain.databinding.ItemCollectTestBindingImpl;
import com.ixvafen.safetrain.databinding.ItemCommentChildBindingImpl;
import com.ixvafen.safetrain.databinding.ItemCommentMainBindingImpl;
import com.ixvafen.safetrain.databinding.ItemCourseCatalogBindingImpl;
import com.ixvafen.safetrain.databinding.ItemGovernmentDocBindingImpl;
import com.ixvafen.safetrain.databinding.ItemHistoryScoreBindingImpl;
import com.ixvafen.safetrain.databinding.ItemHomeCourse2BindingImpl;
import com.ixvafen.safetrain.databinding.ItemHomeCourseBindingImpl;
import com.ixvafen.safetrain.databinding.ItemHomeRecommendBindingImpl;
import com.ixvafen.safetrain.databinding.ItemJifenDetailBindingImpl;
import com.ixvafen.safetrain.databinding.ItemJifenTaskBindingImpl;
import com.ixvafen.safetrain.databinding.ItemKaozhengZhuanxiangBindingImpl;
import com.ixvafen.safetrain.databinding.ItemLearningFileBindingImpl;
import com.ixvafen.safetrain.databinding.ItemMedalBindingImpl;
import com.ixvafen.safetrain.databinding.ItemMsgBindingImpl;
import com.ixvafen.safetrain.databinding.ItemMsgChildBindingImpl;
import com.ixvafen.safetrain.databinding.ItemNewsBindingImpl;
import com.ixvafen.safetrain.databinding.ItemRecentlyStudyBindingImpl;
import com.ixvafen.safetrain.databinding.ItemScoreHistoryCategaryBindingImpl;
import com.ixvafen.safetrain.databinding.ItemStudyFilterBindingImpl;
import com.ixvafen.safetrain.databinding.ItemStudyHistoryBindingImpl;
import com.ixvafen.safetrain.databinding.ItemStudyHistoryCategaryBindingImpl;
import com.ixvafen.safetrain.databinding.ItemTestListBindingImpl;
import com.ixvafen.safetrain.databinding.ItemTestOptionBindingImpl;
import com.ixvafen.safetrain.databinding.ItemTestingIndexBindingImpl;
import com.ixvafen.safetrain.databinding.ItemWrongSummaryBindingImpl;
import com.ixvafen.safetrain.databinding.PageStudylistBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityQuestionBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityQuestionMyBindingImpl;
import com.ixvafen.safetrain.databinding.ItemCertCollectExamBindingImpl;
import com.ixvafen.safetrain.databinding.ItemClassBindingImpl;
import com.ixvafen.safetrain.databinding.ItemQuestionBindingImpl;
import com.ixvafen.safetrain.databinding.ActivityCertHistroyTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for the layouts of this module only. Any
 * layout id it does not know yields null from getDataBinder and 0 from getLayoutId.
 * collectDependencies names the three other mappers that cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The values 1 to 58 are dense and start at 1, because 0 is the "missing" answer of the lookup
   * table. Each value picks both the switch case and the range method: (value - 1) / 50 selects
   * the method. Renumbering means moving the matching case into the right method.
   */
  private static final int LAYOUT_ACTIVITYCHANNELSET = 1;

  private static final int LAYOUT_ACTIVITYHISTROYTEST = 2;

  private static final int LAYOUT_ACTIVITYLEARNINGFILES = 3;

  private static final int LAYOUT_ACTIVITYMAINSAFE = 4;

  private static final int LAYOUT_ACTIVITYMSGLIST = 5;

  private static final int LAYOUT_ACTIVITYMYJIFEN = 6;

  private static final int LAYOUT_ACTIVITYOFFICEVIEW = 7;

  private static final int LAYOUT_ACTIVITYPAIHANG = 8;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 9;

  private static final int LAYOUT_ACTIVITYSTUDYHISTORY = 10;

  private static final int LAYOUT_ACTIVITYTESTING = 11;

  private static final int LAYOUT_ACTIVITYTRAINSEARCH = 12;

  private static final int LAYOUT_FRAGMENTCATALOG = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTINFOCOMMENT = 15;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 16;

  private static final int LAYOUT_FRAGMENTMYTRAIN = 17;

  private static final int LAYOUT_FRAGMENTTESTANSWER = 18;

  private static final int LAYOUT_FRAGMENTTRAINMINE = 19;

  private static final int LAYOUT_FRAGMENTTRAINSTUDY = 20;

  private static final int LAYOUT_FRAGMENTTRAINTEST = 21;

  private static final int LAYOUT_ITEMCHANNELMAINTYPE = 22;

  private static final int LAYOUT_ITEMCHANNELRIGHT = 23;

  private static final int LAYOUT_ITEMCHANNELSUBTYPESELECT = 24;

  private static final int LAYOUT_ITEMCHANNELSUBTYPEUNSELECT = 25;

  private static final int LAYOUT_ITEMCOLLECTEXAM = 26;

  private static final int LAYOUT_ITEMCOLLECTTEST = 27;

  private static final int LAYOUT_ITEMCOMMENTCHILD = 28;

  private static final int LAYOUT_ITEMCOMMENTMAIN = 29;

  private static final int LAYOUT_ITEMCOURSECATALOG = 30;

  private static final int LAYOUT_ITEMGOVERNMENTDOC = 31;

  private static final int LAYOUT_ITEMHISTORYSCORE = 32;

  private static final int LAYOUT_ITEMHOMECOURSE = 33;

  private static final int LAYOUT_ITEMHOMECOURSE2 = 34;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 35;

  private static final int LAYOUT_ITEMJIFENDETAIL = 36;

  private static final int LAYOUT_ITEMJIFENTASK = 37;

  private static final int LAYOUT_ITEMKAOZHENGZHUANXIANG = 38;

  private static final int LAYOUT_ITEMLEARNINGFILE = 39;

  private static final int LAYOUT_ITEMMEDAL = 40;

  private static final int LAYOUT_ITEMMSG = 41;

  private static final int LAYOUT_ITEMMSGCHILD = 42;

  private static final int LAYOUT_ITEMNEWS = 43;

  private static final int LAYOUT_ITEMRECENTLYSTUDY = 44;

  private static final int LAYOUT_ITEMSCOREHISTORYCATEGARY = 45;

  private static final int LAYOUT_ITEMSTUDYFILTER = 46;

  private static final int LAYOUT_ITEMSTUDYHISTORY = 47;

  private static final int LAYOUT_ITEMSTUDYHISTORYCATEGARY = 48;

  private static final int LAYOUT_ITEMTESTLIST = 49;

  /**
   * Last id of the first block. (50 - 1) / 50 = 0, so its case must live in
   * getBindingForFirstRange.
   */
  private static final int LAYOUT_ITEMTESTOPTION = 50;

  /**
   * First id of the second block. (51 - 1) / 50 = 1, so this id and every later one are handled by
   * getBindingForSecondRange.
   */
  private static final int LAYOUT_ITEMTESTINGINDEX = 51;

  private static final int LAYOUT_ITEMWRONGSUMMARY = 52;

  private static final int LAYOUT_PAGESTUDYLIST = 53;

  private static final int LAYOUT_ACTIVITYQUESTION = 54;

  private static final int LAYOUT_ACTIVITYQUESTIONMY = 55;

  private static final int LAYOUT_ITEMCERTCOLLECTEXAM = 56;

  private static final int LAYOUT_ITEMCLASS = 57;

  private static final int LAYOUT_ITEMQUESTION = 58;

  /**
   * Highest internal id in use. (59 - 1) / 50 = 1 keeps it in the second block. A next layout
   * would take 60, and every id up to 100 still belongs to getBindingForSecondRange.
   */
  private static final int LAYOUT_ACTIVITYCERTHISTROYTEST = 59;

  /**
   * Maps each R.layout id to the internal id 1..58; the capacity of 53 is only a starting size
   * for its entries. A layout with no entry here is treated as foreign by getDataBinder, even if it has a
   * case in a range method.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put ties a resource id to its internal constant, and this table alone decides whether
    // getDataBinder treats a layout as known. There are 59 puts, more than the initial capacity of
    // 53, so the array grows while the class initializes. Putting the same key twice would keep
    // only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_set, LAYOUT_ACTIVITYCHANNELSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_histroy_test, LAYOUT_ACTIVITYHISTROYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_learningfiles, LAYOUT_ACTIVITYLEARNINGFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_safe, LAYOUT_ACTIVITYMAINSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_list, LAYOUT_ACTIVITYMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_jifen, LAYOUT_ACTIVITYMYJIFEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_view, LAYOUT_ACTIVITYOFFICEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paihang, LAYOUT_ACTIVITYPAIHANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalinfo, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_history, LAYOUT_ACTIVITYSTUDYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_testing, LAYOUT_ACTIVITYTESTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_search, LAYOUT_ACTIVITYTRAINSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_catalog, LAYOUT_FRAGMENTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_info_comment, LAYOUT_FRAGMENTINFOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_train, LAYOUT_FRAGMENTMYTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_answer, LAYOUT_FRAGMENTTESTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trainmine, LAYOUT_FRAGMENTTRAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trainstudy, LAYOUT_FRAGMENTTRAINSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traintest, LAYOUT_FRAGMENTTRAINTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_main_type, LAYOUT_ITEMCHANNELMAINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_right, LAYOUT_ITEMCHANNELRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_sub_type_select, LAYOUT_ITEMCHANNELSUBTYPESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_sub_type_unselect, LAYOUT_ITEMCHANNELSUBTYPEUNSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_exam, LAYOUT_ITEMCOLLECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_test, LAYOUT_ITEMCOLLECTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_child, LAYOUT_ITEMCOMMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_main, LAYOUT_ITEMCOMMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_catalog, LAYOUT_ITEMCOURSECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_government_doc, LAYOUT_ITEMGOVERNMENTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_score, LAYOUT_ITEMHISTORYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course, LAYOUT_ITEMHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course2, LAYOUT_ITEMHOMECOURSE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jifen_detail, LAYOUT_ITEMJIFENDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jifen_task, LAYOUT_ITEMJIFENTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_kaozheng_zhuanxiang, LAYOUT_ITEMKAOZHENGZHUANXIANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_learning_file, LAYOUT_ITEMLEARNINGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal, LAYOUT_ITEMMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_child, LAYOUT_ITEMMSGCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recently_study, LAYOUT_ITEMRECENTLYSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_history_categary, LAYOUT_ITEMSCOREHISTORYCATEGARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_filter, LAYOUT_ITEMSTUDYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_history, LAYOUT_ITEMSTUDYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_history_categary, LAYOUT_ITEMSTUDYHISTORYCATEGARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_list, LAYOUT_ITEMTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_test_option, LAYOUT_ITEMTESTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_testing_index, LAYOUT_ITEMTESTINGINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wrong_summary, LAYOUT_ITEMWRONGSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_studylist, LAYOUT_PAGESTUDYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_my, LAYOUT_ACTIVITYQUESTIONMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cert_collect_exam, LAYOUT_ITEMCERTCOLLECTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    // SparseIntArray keeps its keys sorted, so the order of these puts does not affect lookups.
    // This final entry registers internal id 59.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cert_histroy_test, LAYOUT_ACTIVITYCERTHISTROYTEST);
  }

  /**
   * Handles internal ids 1 to 50. For each id, a matching tag returns a new binding and a
   * non-matching tag throws IllegalArgumentException naming the layout and the tag it received.
   * getDataBinder calls this only after rejecting a null tag and computing block 0. Because the
   * method is public, other callers can pass any id, and ids without a case fall through to null.
   */
  public final ViewDataBinding getBindingForFirstRange(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // The switch runs on the small internal id, not on the resource id, because resource ids are
    // large and scattered while the constants are contiguous.
    switch(internalId) {
      case  LAYOUT_ACTIVITYCHANNELSET: {
        // The expected string is the same key LayoutIdLookup uses for this layout. Calling equals
        // on the literal makes a null or non-String tag compare false instead of throwing
        // NullPointerException, so such tags reach the throw below.
        if ("layout/activity_channel_set_0".equals(tag)) {
          return new ActivityChannelSetBindingImpl(bindingComponent, view);
        }
        // A known layout with the wrong tag ends in an exception, not null. The caller therefore
        // gets a failure for this layout id rather than an empty result.
        throw new IllegalArgumentException("The tag for activity_channel_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTROYTEST: {
        if ("layout/activity_histroy_test_0".equals(tag)) {
          return new ActivityHistroyTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_histroy_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEARNINGFILES: {
        if ("layout/activity_learningfiles_0".equals(tag)) {
          return new ActivityLearningfilesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_learningfiles is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINSAFE: {
        if ("layout/activity_main_safe_0".equals(tag)) {
          return new ActivityMainSafeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGLIST: {
        if ("layout/activity_msg_list_0".equals(tag)) {
          return new ActivityMsgListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYJIFEN: {
        if ("layout/activity_my_jifen_0".equals(tag)) {
          return new ActivityMyJifenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_jifen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICEVIEW: {
        if ("layout/activity_office_view_0".equals(tag)) {
          return new ActivityOfficeViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAIHANG: {
        if ("layout/activity_paihang_0".equals(tag)) {
          return new ActivityPaihangBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_paihang is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALINFO: {
        if ("layout/activity_personalinfo_0".equals(tag)) {
          return new ActivityPersonalinfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_personalinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYHISTORY: {
        if ("layout/activity_study_history_0".equals(tag)) {
          return new ActivityStudyHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_history is invalid. Received: " + tag);
      }
      // Worked trace: getDataBinder with R.layout.activity_testing finds internal id 11, and (11 -
      // 1) / 50 = 0 sends it here. The tag "layout/activity_testing_0" then yields a new
      // ActivityTestingBindingImpl.
      case  LAYOUT_ACTIVITYTESTING: {
        if ("layout/activity_testing_0".equals(tag)) {
          return new ActivityTestingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_testing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAINSEARCH: {
        if ("layout/activity_train_search_0".equals(tag)) {
          return new ActivityTrainSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_train_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOG: {
        if ("layout/fragment_catalog_0".equals(tag)) {
          return new FragmentCatalogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINFOCOMMENT: {
        if ("layout/fragment_info_comment_0".equals(tag)) {
          return new FragmentInfoCommentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTRODUCE: {
        if ("layout/fragment_introduce_0".equals(tag)) {
          return new FragmentIntroduceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTRAIN: {
        if ("layout/fragment_my_train_0".equals(tag)) {
          return new FragmentMyTrainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_train is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTANSWER: {
        if ("layout/fragment_test_answer_0".equals(tag)) {
          return new FragmentTestAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINMINE: {
        if ("layout/fragment_trainmine_0".equals(tag)) {
          return new FragmentTrainmineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trainmine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINSTUDY: {
        if ("layout/fragment_trainstudy_0".equals(tag)) {
          return new FragmentTrainstudyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trainstudy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINTEST: {
        if ("layout/fragment_traintest_0".equals(tag)) {
          return new FragmentTraintestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traintest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELMAINTYPE: {
        if ("layout/item_channel_main_type_0".equals(tag)) {
          return new ItemChannelMainTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_main_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELRIGHT: {
        if ("layout/item_channel_right_0".equals(tag)) {
          return new ItemChannelRightBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELSUBTYPESELECT: {
        if ("layout/item_channel_sub_type_select_0".equals(tag)) {
          return new ItemChannelSubTypeSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_sub_type_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANNELSUBTYPEUNSELECT: {
        if ("layout/item_channel_sub_type_unselect_0".equals(tag)) {
          return new ItemChannelSubTypeUnselectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_sub_type_unselect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTEXAM: {
        if ("layout/item_collect_exam_0".equals(tag)) {
          return new ItemCollectExamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTTEST: {
        if ("layout/item_collect_test_0".equals(tag)) {
          return new ItemCollectTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTCHILD: {
        if ("layout/item_comment_child_0".equals(tag)) {
          return new ItemCommentChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTMAIN: {
        if ("layout/item_comment_main_0".equals(tag)) {
          return new ItemCommentMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECATALOG: {
        if ("layout/item_course_catalog_0".equals(tag)) {
          return new ItemCourseCatalogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOVERNMENTDOC: {
        if ("layout/item_government_doc_0".equals(tag)) {
          return new ItemGovernmentDocBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_government_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYSCORE: {
        if ("layout/item_history_score_0".equals(tag)) {
          return new ItemHistoryScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_score is invalid. Received: " + tag);
      }
      // Ids 33 and 34 belong to two layouts whose names differ only by the trailing 2. Each case
      // accepts only its own tag, so a view from item_home_course2 passed with id 33 throws.
      case  LAYOUT_ITEMHOMECOURSE: {
        if ("layout/item_home_course_0".equals(tag)) {
          return new ItemHomeCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSE2: {
        if ("layout/item_home_course2_0".equals(tag)) {
          return new ItemHomeCourse2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECOMMEND: {
        if ("layout/item_home_recommend_0".equals(tag)) {
          return new ItemHomeRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIFENDETAIL: {
        if ("layout/item_jifen_detail_0".equals(tag)) {
          return new ItemJifenDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jifen_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJIFENTASK: {
        if ("layout/item_jifen_task_0".equals(tag)) {
          return new ItemJifenTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_jifen_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKAOZHENGZHUANXIANG: {
        if ("layout/item_kaozheng_zhuanxiang_0".equals(tag)) {
          return new ItemKaozhengZhuanxiangBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_kaozheng_zhuanxiang is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNINGFILE: {
        if ("layout/item_learning_file_0".equals(tag)) {
          return new ItemLearningFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEDAL: {
        if ("layout/item_medal_0".equals(tag)) {
          return new ItemMedalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSG: {
        if ("layout/item_msg_0".equals(tag)) {
          return new ItemMsgBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMSGCHILD: {
        if ("layout/item_msg_child_0".equals(tag)) {
          return new ItemMsgChildBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_msg_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTLYSTUDY: {
        if ("layout/item_recently_study_0".equals(tag)) {
          return new ItemRecentlyStudyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCOREHISTORYCATEGARY: {
        if ("layout/item_score_history_categary_0".equals(tag)) {
          return new ItemScoreHistoryCategaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_score_history_categary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYFILTER: {
        if ("layout/item_study_filter_0".equals(tag)) {
          return new ItemStudyFilterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_study_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYHISTORY: {
        if ("layout/item_study_history_0".equals(tag)) {
          return new ItemStudyHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_study_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYHISTORYCATEGARY: {
        if ("layout/item_study_history_categary_0".equals(tag)) {
          return new ItemStudyHistoryCategaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_study_history_categary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTESTLIST: {
        if ("layout/item_test_list_0".equals(tag)) {
          return new ItemTestListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_list is invalid. Received: " + tag);
      }
      // Id 50 is the final case of this block. Every id from 1 to 50 has a case above.
      case  LAYOUT_ITEMTESTOPTION: {
        if ("layout/item_test_option_0".equals(tag)) {
          return new ItemTestOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_test_option is invalid. Received: " + tag);
      }
    }
    // Through getDataBinder only ids 1 to 50 arrive here and each has a case, so this null is
    // reached only by direct calls with other ids.
    return null;
  }

  /**
   * Builds the binding for the second block of internal ids, 51 to 100, of which only 51 to 58 are
   * in use. It follows the same return-or-throw rule per case as the first range.
   */
  public final ViewDataBinding getBindingForSecondRange(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Covers ids 51 to 59. Each case follows the same rule of return on a matching tag and throw
    // on any other.
    switch(internalId) {
      // Worked trace: R.layout.item_testing_index maps to 51, and (51 - 1) / 50 = 1 routes it
      // here. A tag of "layout/item_testing_index_0" builds ItemTestingIndexBindingImpl.
      case  LAYOUT_ITEMTESTINGINDEX: {
        if ("layout/item_testing_index_0".equals(tag)) {
          return new ItemTestingIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_testing_index is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWRONGSUMMARY: {
        if ("layout/item_wrong_summary_0".equals(tag)) {
          return new ItemWrongSummaryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_wrong_summary is invalid. Received: " + tag);
      }
      // Internal id 53; the ids after it, up to 58, follow. A new layout would take 59 and still belong in this
      // method.
      case  LAYOUT_PAGESTUDYLIST: {
        if ("layout/page_studylist_0".equals(tag)) {
          return new PageStudylistBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for page_studylist is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTION: {
        if ("layout/activity_question_0".equals(tag)) {
          return new ActivityQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONMY: {
        if ("layout/activity_question_my_0".equals(tag)) {
          return new ActivityQuestionMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_my is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERTCOLLECTEXAM: {
        if ("layout/item_cert_collect_exam_0".equals(tag)) {
          return new ItemCertCollectExamBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_cert_collect_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASS: {
        if ("layout/item_class_0".equals(tag)) {
          return new ItemClassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION: {
        if ("layout/item_question_0".equals(tag)) {
          return new ItemQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      // Id 59 is the last in use. (59 - 1) / 50 = 1 is why this case sits in the second method and
      // not a third.
      case  LAYOUT_ACTIVITYCERTHISTROYTEST: {
        if ("layout/activity_cert_histroy_test_0".equals(tag)) {
          return new ActivityCertHistroyTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cert_histroy_test is invalid. Received: " + tag);
      }
    }
    // Only 51 to 58 have cases here. Any other id, including 59..100, which would also map to
    // this block, returns null.
    return null;
  }

  /**
   * Single-root lookup. It translates the resource id, requires a tag on the root view, selects
   * the block and delegates. Unknown layouts and blocks past 1 give null, a known layout without a
   * tag throws RuntimeException, and a wrong tag throws IllegalArgumentException from the range
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why internal ids start at 1. Here 0
    // marks a layout this mapper does not own.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is confirmed as known. A view from another module's
      // layout therefore returns null even when it has no tag.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into blocks of 50 per lookup method
      int localizedIndex = (internalId - 1) / 50;
      // Worked example of the block split: id 50 gives (50 - 1) / 50 = 0 and goes to the first
      // range, while id 51 gives 50 / 50 = 1 and goes to the second. With 58 layouts, only blocks
      // 0 and 1 exist. An id of 101 or more would give 2 and fall through to null, so a 101st
      // layout needs a third range method and another branch here.
      if(localizedIndex == 0) {
        return getBindingForFirstRange(bindingComponent, view, internalId, tag);
      }
      // An internal id of 101 or more would compute block 2, match neither branch and return null.
      if(localizedIndex == 1) {
        return getBindingForSecondRange(bindingComponent, view, internalId, tag);
      }
    }
    // Null tells the data binding runtime that this mapper has no binding for the given layout.
    return null;
  }

  /**
   * Multi-root overload. It performs the same lookup and a tag check on the first view, but every
   * path that does not throw returns null, so none of this module's layouts is built from several
   * root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards views[0] below. A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = 0;
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 from the lookup means an unknown layout. That case returns null without
    // touching the views.
    if(internalId <= 0) {
      return null;
    }
    // Only the first view's tag is examined. The other elements of the array are never read.
    Object tag = views[0].getTag();
    if(tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // A known layout with a tagged first view still ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutTags.get(tag);
    // HashMap.get returns null for an unknown tag. The ternary avoids unboxing that null and
    // returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any key outside 0 to 5, so unknown BR ids come back as null
    // rather than throwing.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below. This mapper knows only its own 58
    // layouts. Layouts from these other modules get 0 or null here and must be resolved by the
    // mappers in this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ixvafen.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId. Every key here is the exact string
   * that a range method compares against. Adding a layout means adding its tag here, its id in
   * INTERNAL_LAYOUT_ID_LOOKUP and its case, all with the same name.
   */
  public static class LayoutIdLookup {
    /**
     * The initial capacity of 53 becomes a table of 64 buckets with a resize threshold of 48 at
     * the default load factor. The 59 entries put below therefore trigger one resize during class
     * initialization.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(53);

    static {
      // Populated once when LayoutIdLookup is first used. Each tag appears once, and a repeated
      // put would replace the earlier id.
      layoutTags.put("layout/activity_channel_set_0", R.layout.activity_channel_set);
      layoutTags.put("layout/activity_histroy_test_0", R.layout.activity_histroy_test);
      layoutTags.put("layout/activity_learningfiles_0", R.layout.activity_learningfiles);
      layoutTags.put("layout/activity_main_safe_0", R.layout.activity_main_safe);
      layoutTags.put("layout/activity_msg_list_0", R.layout.activity_msg_list);
      layoutTags.put("layout/activity_my_jifen_0", R.layout.activity_my_jifen);
      layoutTags.put("layout/activity_office_view_0", R.layout.activity_office_view);
      layoutTags.put("layout/activity_paihang_0", R.layout.activity_paihang);
      layoutTags.put("layout/activity_personalinfo_0", R.layout.activity_personalinfo);
      layoutTags.put("layout/activity_study_history_0", R.layout.activity_study_history);
      layoutTags.put("layout/activity_testing_0", R.layout.activity_testing);
      layoutTags.put("layout/activity_train_search_0", R.layout.activity_train_search);
      layoutTags.put("layout/fragment_catalog_0", R.layout.fragment_catalog);
      layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutTags.put("layout/fragment_info_comment_0", R.layout.fragment_info_comment);
      layoutTags.put("layout/fragment_introduce_0", R.layout.fragment_introduce);
      layoutTags.put("layout/fragment_my_train_0", R.layout.fragment_my_train);
      layoutTags.put("layout/fragment_test_answer_0", R.layout.fragment_test_answer);
      layoutTags.put("layout/fragment_trainmine_0", R.layout.fragment_trainmine);
      layoutTags.put("layout/fragment_trainstudy_0", R.layout.fragment_trainstudy);
      layoutTags.put("layout/fragment_traintest_0", R.layout.fragment_traintest);
      layoutTags.put("layout/item_channel_main_type_0", R.layout.item_channel_main_type);
      layoutTags.put("layout/item_channel_right_0", R.layout.item_channel_right);
      layoutTags.put("layout/item_channel_sub_type_select_0", R.layout.item_channel_sub_type_select);
      layoutTags.put("layout/item_channel_sub_type_unselect_0", R.layout.item_channel_sub_type_unselect);
      layoutTags.put("layout/item_collect_exam_0", R.layout.item_collect_exam);
      layoutTags.put("layout/item_collect_test_0", R.layout.item_collect_test);
      layoutTags.put("layout/item_comment_child_0", R.layout.item_comment_child);
      layoutTags.put("layout/item_comment_main_0", R.layout.item_comment_main);
      layoutTags.put("layout/item_course_catalog_0", R.layout.item_course_catalog);
      layoutTags.put("layout/item_government_doc_0", R.layout.item_government_doc);
      layoutTags.put("layout/item_history_score_0", R.layout.item_history_score);
      layoutTags.put("layout/item_home_course_0", R.layout.item_home_course);
      layoutTags.put("layout/item_home_course2_0", R.layout.item_home_course2);
      layoutTags.put("layout/item_home_recommend_0", R.layout.item_home_recommend);
      layoutTags.put("layout/item_jifen_detail_0", R.layout.item_jifen_detail);
      layoutTags.put("layout/item_jifen_task_0", R.layout.item_jifen_task);
      layoutTags.put("layout/item_kaozheng_zhuanxiang_0", R.layout.item_kaozheng_zhuanxiang);
      layoutTags.put("layout/item_learning_file_0", R.layout.item_learning_file);
      layoutTags.put("layout/item_medal_0", R.layout.item_medal);
      layoutTags.put("layout/item_msg_0", R.layout.item_msg);
      layoutTags.put("layout/item_msg_child_0", R.layout.item_msg_child);
      layoutTags.put("layout/item_news_0", R.layout.item_news);
      layoutTags.put("layout/item_recently_study_0", R.layout.item_recently_study);
      layoutTags.put("layout/item_score_history_categary_0", R.layout.item_score_history_categary);
      layoutTags.put("layout/item_study_filter_0", R.layout.item_study_filter);
      layoutTags.put("layout/item_study_history_0", R.layout.item_study_history);
      layoutTags.put("layout/item_study_history_categary_0", R.layout.item_study_history_categary);
      layoutTags.put("layout/item_test_list_0", R.layout.item_test_list);
      layoutTags.put("layout/item_test_option_0", R.layout.item_test_option);
      layoutTags.put("layout/item_testing_index_0", R.layout.item_testing_index);
      layoutTags.put("layout/item_wrong_summary_0", R.layout.item_wrong_summary);
      layoutTags.put("layout/page_studylist_0", R.layout.page_studylist);
      layoutTags.put("layout/activity_question_0", R.layout.activity_question);
      layoutTags.put("layout/activity_question_my_0", R.layout.activity_question_my);
      layoutTags.put("layout/item_cert_collect_exam_0", R.layout.item_cert_collect_exam);
      layoutTags.put("layout/item_class_0", R.layout.item_class);
      layoutTags.put("layout/item_question_0", R.layout.item_question);
      // The 59th entry pairs with internal id 59 and the last case of getBindingForSecondRange.
      layoutTags.put("layout/activity_cert_histroy_test_0", R.layout.activity_cert_histroy_test);
    }
  }

  /**
   * Maps this module's BR ids to property names for convertBrIdToString. The keys run from 0 to 5
   * with no gaps, and the capacity of 6 fits them exactly.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Key 0 holds "_all", the data binding library's id for a change to every property. The
      // remaining keys follow in alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgUrl");
      sKeys.put(2, "isTest");
      sKeys.put(3, "item");
      sKeys.put(4, "question");
      // Key 5 is the highest. Any larger or negative id finds no entry and yields null from
      // convertBrIdToString.
      sKeys.put(5, "viewModel");
    }
  }
}
