/*
 * Binds the activity_challenge_result layout to typed fields for its two buttons, button row and
 * result text. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * the four required children by id and builds the binding. If any child is absent, it throws a
 * NullPointerException naming the first missing id, so callers get either a fully populated
 * binding or an exception.
 */
package com.ixvafen.safetrain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvafen.base.widget.RoundTextView;
import com.ixvafen.safetrain.R;

public final class ActivityChallengeResultBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RoundTextView btnCheckQuestion;
    @NonNull
    public final RoundTextView btnToStudy;
    @NonNull
    public final LinearLayout llBtns;
    @NonNull
    public final TextView tvChallengeResult;

    public ActivityChallengeResultBinding(@NonNull LinearLayout rootView,
        @NonNull RoundTextView btnCheckQuestion, @NonNull RoundTextView btnToStudy,
        @NonNull LinearLayout llBtns, @NonNull TextView tvChallengeResult) {
        this.rootView = rootView;
        this.btnCheckQuestion = btnCheckQuestion;
        this.btnToStudy = btnToStudy;
        this.llBtns = llBtns;
        this.tvChallengeResult = tvChallengeResult;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChallengeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChallengeResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so parent only supplies layout params;
        // attaching happens through addView below. When attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_challenge_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChallengeResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before the null check, so a break leaves id holding the
        // first missing view. Checks run in the order btn_check_question, btnToStudy, ll_btns,
        // tvChallengeResult. For example, if only ll_btns is absent, the message names ll_btns.
        missingId: {
            id = R.id.btn_check_question;
            RoundTextView btnCheckQuestion = rootView.findViewById(id);
            if (btnCheckQuestion == null) {
                break missingId;
            }

            id = R.id.btnToStudy;
            RoundTextView btnToStudy = rootView.findViewById(id);
            if (btnToStudy == null) {
                break missingId;
            }

            id = R.id.ll_btns;
            LinearLayout llBtns = rootView.findViewById(id);
            if (llBtns == null) {
                break missingId;
            }

            id = R.id.tvChallengeResult;
            TextView tvChallengeResult = rootView.findViewById(id);
            if (tvChallengeResult == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout root to
            // be a LinearLayout; any other root type throws ClassCastException.
            return new ActivityChallengeResultBinding((LinearLayout) rootView, btnCheckQuestion,
                btnToStudy, llBtns, tvChallengeResult);
        }
        // Turns the numeric id left by the break into its resource name, so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
