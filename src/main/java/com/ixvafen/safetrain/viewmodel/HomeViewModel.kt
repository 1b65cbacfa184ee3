/*
 * Supplies the home screen's adapters and loads their data through SafeTrainRepository inside
 * launch blocks. Course lists are cached in courses by status, so setSelectNewCourse can swap the
 * card list between new and hot without another request. getCourse stores what arrives and pushes
 * it into courseAdapter only when it matches the current toggle. onRefresh reloads every section
 * in sequence before its callback, and the unread total goes out through unreadCountLiveData.
 */
package com.ixvafen.safetrain.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixvafen.base.base.DataBindingAdapter
import com.ixvafen.base.mvvm.BaseViewModel
import com.ixvafen.base.network.launch
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.adapter.ImageBannerAdapter
import com.ixvafen.safetrain.bean.HomeCourseInfo
import com.ixvafen.safetrain.bean.KaoZhengBean
import com.ixvafen.safetrain.bean.NoticeData
import com.ixvafen.safetrain.databinding.ItemHomeCourse2Binding
import com.ixvafen.safetrain.databinding.ItemHomeRecommendBinding
import com.ixvafen.safetrain.databinding.ItemKaozhengZhuanxiangBinding
import com.ixvafen.safetrain.databinding.ItemNewsBinding

/**
 * 首页: banner, news of column 1, the recommended courses (status 0), and the new (status 1) or
 * hot (status 2) courses, one list shown at a time by the new-course toggle.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each adapter is built on first access and reused after that.
     */
    val bannerAdapter by lazy { ImageBannerAdapter(ArrayList()) }

    val newsAdapter by lazy {
        DataBindingAdapter<NoticeData, ItemNewsBinding>(R.layout.item_news) { binding, item, _ -> binding.setNotice(item) }
    }

    val recommendAdapter by lazy {
        DataBindingAdapter<HomeCourseInfo, ItemHomeRecommendBinding>(R.layout.item_home_recommend) { binding, item, _ -> binding.setCourseInfo(item) }
    }

    val courseAdapter by lazy {
        DataBindingAdapter<HomeCourseInfo, ItemHomeCourse2Binding>(R.layout.item_home_course2) { binding, item, _ -> binding.setCourseInfo(item) }
    }

    val kaoZhengAdapter by lazy {
        DataBindingAdapter<KaoZhengBean, ItemKaozhengZhuanxiangBinding>(R.layout.item_kaozheng_zhuanxiang) { binding, item, _ -> binding.setKaoZhengBean(item) }
    }

    private val selectNewCourse = MutableLiveData(true)

    /** True while the new courses are shown, false for the hot ones. */
    val isSelectNewCourse: LiveData<Boolean> get() = selectNewCourse

    val unreadCountLiveData = MutableLiveData<Int>()

    /**
     * Keyed by status 0, 1 or 2; a key is absent until that status has loaded once.
     */
    private val courses = HashMap<Int, List<HomeCourseInfo>>()

    fun setSelectNewCourse(isNew: Boolean) {
        selectNewCourse.value = isNew
        // A status not loaded yet gives an empty list, and the adapter receives a copy rather than
        // the cached list itself.
        courseAdapter.setNewInstance(ArrayList(courses[if (isNew) 1 else 2].orEmpty()))
    }

    fun getBanner() {
        launch {
            bannerAdapter.setDatas(SafeTrainRepository.getBanner())
        }
    }

    fun getNotice() {
        launch {
            newsAdapter.setNewInstance(ArrayList(SafeTrainRepository.getNotice(1)))
        }
    }

    fun getCourse(status: Int) {
        launch {
            val list = SafeTrainRepository.getHomeCourse(status).orEmpty()
            courses[status] = list
            // A null toggle counts as new. For example, if status 2 arrives while new is selected,
            // (false) == (true) is false, so the hot list is only cached and not shown.
            when {
                status == 0 -> recommendAdapter.setNewInstance(ArrayList(list))
                (status == 1) == (selectNewCourse.value != false) -> courseAdapter.setNewInstance(ArrayList(list))
            }
        }
    }

    fun getUnreadCount() {
        launch({
            // Sums unreadCount over the rows, so rows of 2 and 3 give 5; postValue allows the
            // total to be set from any thread.
            unreadCountLiveData.postValue(SafeTrainRepository.getUnreadCount().rows.sumOf { it.unreadCount })
        }, onStart = null, onFinally = null, showToast = false)
    }

    /** Reloads everything on the page; [finish] runs when all of it has come back. */
    fun onRefresh(finish: () -> Unit) {
        launch({
            bannerAdapter.setDatas(SafeTrainRepository.getBanner())
            newsAdapter.setNewInstance(ArrayList(SafeTrainRepository.getNotice(1)))
            // Statuses 0, 1 and 2 are fetched one after another into the cache before any list is
            // shown from it.
            for (status in 0..2) courses[status] = SafeTrainRepository.getHomeCourse(status).orEmpty()
            recommendAdapter.setNewInstance(ArrayList(courses[0].orEmpty()))
            // Reapplies the current toggle so courseAdapter shows the freshly cached new or hot
            // list.
            setSelectNewCourse(selectNewCourse.value != false)
            unreadCountLiveData.postValue(SafeTrainRepository.getUnreadCount().rows.sumOf { it.unreadCount })
        }, onStart = null, onFinally = finish)
    }
}
