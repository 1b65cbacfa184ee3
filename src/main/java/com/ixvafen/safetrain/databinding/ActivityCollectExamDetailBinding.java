/*
 * Binds the activity_collect_exam_detail layout to typed fields for its back image, collect row
 * and button, option list, and topic, answer and analysis text views. Both inflate overloads
 * inflate the layout and pass the root to bind. bind finds each of the seven required children by
 * id and returns a binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing one. The layout root must be a LinearLayout.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

public final class ActivityCollectExamDetailBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final RecyclerView rvOption;
    @NonNull
    public final TextView tvAnalysis;
    @NonNull
    public final TextView tvAnswer;
    @NonNull
    public final RoundTextView tvCollect;
    @NonNull
    public final TextView tvTopic;

    /**
     * Stores the views as given, without checking them; bind is the path that verifies each one
     * exists.
     */
    public ActivityCollectExamDetailBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView imgBack, @NonNull LinearLayout llCollect, @NonNull RecyclerView rvOption,
        @NonNull TextView tvAnalysis, @NonNull TextView tvAnswer, @NonNull RoundTextView tvCollect,
        @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llCollect = llCollect;
        this.rvOption = rvOption;
        this.tvAnalysis = tvAnalysis;
        this.tvAnswer = tvAnswer;
        this.tvCollect = tvCollect;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCollectExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, and then binds the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCollectExamDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, and attaching happens separately below. So when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_collect_exam_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCollectExamDetailBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the fixed order img_back, llCollect, rvOption, tvAnalysis, tvAnswer,
        // tvCollect, tvTopic. Each one assigns id before its null check, so a break leaves id on
        // the first missing view. For example, if rvOption and tvTopic are both absent, the search
        // stops at rvOption and only rvOption is named in the message.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.llCollect;
            LinearLayout llCollect = rootView.findViewById(id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.rvOption;
            RecyclerView rvOption = rootView.findViewById(id);
            if (rvOption == null) {
                break missingId;
            }

            id = R.id.tvAnalysis;
            TextView tvAnalysis = rootView.findViewById(id);
            if (tvAnalysis == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            TextView tvAnswer = rootView.findViewById(id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvCollect;
            RoundTextView tvCollect = rootView.findViewById(id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tvTopic;
            TextView tvTopic = rootView.findViewById(id);
            if (tvTopic == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view. The cast assumes the layout
            // root is a LinearLayout and throws ClassCastException otherwise.
            return new ActivityCollectExamDetailBinding((LinearLayout) rootView, imgBack, llCollect,
                rvOption, tvAnalysis, tvAnswer, tvCollect, tvTopic);
        }
        // Resolves the id left by the break to its resource name, so the error identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
