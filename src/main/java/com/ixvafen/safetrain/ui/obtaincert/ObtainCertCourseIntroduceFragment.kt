/*
 * Shows a class's introduction text. The detail page calls setData with the fetched intro, which
 * writes into the binding created in onCreateView, so the view must exist first.
 */
package com.ixvafen.safetrain.ui.obtaincert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.safetrain.bean.Intro
import com.ixvafen.safetrain.databinding.FragmentObtainCertIntroduceBinding

class ObtainCertCourseIntroduceFragment : BaseFragment() {

    private lateinit var binding: FragmentObtainCertIntroduceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentObtainCertIntroduceBinding.inflate(layoutInflater, container , false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    internal fun setData(intro: Intro){
        // Joins three intro fields with hyphens, so A, B and C give "A-B-C"; the count line below
        // uses a full-width comma instead.
        binding.tvClassName.text = intro.criterionProject + "-" + intro.industryType + "-" + intro.qualificationType
        binding.tvClassCount.text = intro.courseNum + "，" + intro.offCourseTime
        binding.tvClassIntro.text = intro.remarkInfo
    }
}
