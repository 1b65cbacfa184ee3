package com.ixvafen.safetrain.ui.obtaincert

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.ixvafen.base.base.BaseFragment
import com.ixvafen.base.extension.gone
import com.ixvafen.base.extension.isNotNullOrEmpty
import com.ixvafen.base.extension.singleClick
import com.ixvafen.base.network.launch
import com.ixvafen.base.utils.MMKVUtil
import com.ixvafen.base.utils.registerForActivityResult
import com.ixvafen.base.utils.toast
import com.ixvafen.safetrain.SafeTrainRepository
import com.ixvafen.safetrain.bean.TopicType
import com.ixvafen.safetrain.databinding.FragmentObtainCertBinding
import com.ixvafen.safetrain.ui.Testing2Activity

class ObtainCertificateFragment : BaseFragment() {
    private lateinit var binding: FragmentObtainCertBinding

    var topicType: ArrayList<TopicType>? = null

    var classInfoId: String = "0"

    /**
     * Starts true, so entries are usable until the first successful getInfo says otherwise.
     */
    var isClassing = true

    var testType: String = ""

    /**
     * Any screen started here that returns RESULT_OK refreshes the home info.
     */
    val launcher: ActivityResultLauncher<Intent> = registerForActivityResult(this) {
        if (it.resultCode == Activity.RESULT_OK) {
            getInfo()
        }
    }

    val selectClassLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(this) {
        if (it.resultCode == Activity.RESULT_OK) {
            val id = it.data?.getStringExtra("classInfoId") ?: "0"
            // Choosing the class already shown skips both the write to MMKV and the reload.
            if (classInfoId == id) return@registerForActivityResult
            classInfoId = id
            MMKVUtil.encode("CLASSINFOID", classInfoId)
            getInfo()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentObtainCertBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val savedClassInfoId = MMKVUtil.decodeString("CLASSINFOID")
        // A missing or empty stored id falls back to "0".
        classInfoId = if (savedClassInfoId.isNotNullOrEmpty()) savedClassInfoId!! else "0"
        getInfo()

        binding.layoutApply.btApply.singleClick {
            launcher.launch(Intent(requireContext(), ApplyCertificateActivity::class.java))
        }
        binding.tvClassName.singleClick {
            selectClassLauncher.launch(Intent(requireContext(), ClassListActivity::class.java))
        }
        binding.rlFunc1.singleClick {
            if (!isClassing) {
                toast("未开班")
                return@singleClick
            }
            launcher.launch(
                Intent(
                    requireContext(),
                    Testing2Activity::class.java
                ).apply {
                    // This activity gets "testType" as the Int 7, while SimulationStartActivity
                    // gets the "qualification - industry" String under the same key.
                    putExtra("testType", 7)
                    putExtra("classInfoId", classInfoId)
                    putParcelableArrayListExtra("topicType",topicType)
                })
        }
        binding.rlFunc2.singleClick {
            if (!isClassing) {
                toast("未开班")
                return@singleClick
            }
            // Started without a result, so coming back does not refresh the info.
            startActivity(Intent(requireContext(), SimulationStartActivity::class.java).apply {
                putExtra(
                    "testType",
                    testType
                )
                putExtra("classInfoId", classInfoId)
                putParcelableArrayListExtra("topicType",topicType)
            })
        }
        binding.rlFunc4.singleClick {
            if (!isClassing) {
                toast("未开班")
                return@singleClick
            }
            launcher.launch(
                Intent(
                    requireContext(),
                    ObtainCertFavoritesQuestionActivity::class.java
                ).apply {
                    putExtra("classInfoId", classInfoId)
                })
        }
        binding.certWrong.singleClick {
            if (!isClassing) {
                toast("未开班")
                return@singleClick
            }
            launcher.launch(
                Intent(
                    requireContext(),
                    ObtainCertficateWrongActivity::class.java
                ).apply {
                    putExtra("classInfoId", classInfoId)
                })

        }
        binding.certTestRecord.singleClick {
            if (!isClassing) {
                toast("未开班")
                return@singleClick
            }
            startActivity(
                Intent(requireContext(), ObtainCertHistoryTestActivity::class.java).apply {
                    putExtra("classInfoId", classInfoId)
                })
        }
        binding.tvApply.singleClick {
            launcher.launch(Intent(requireContext(), ApplyCertificateActivity::class.java))
        }
        binding.classEntrance.singleClick {
            if (!isClassing) {
                toast("未开班")
                return@singleClick
            }
            launcher.launch(
                Intent(
                    requireContext(),
                    ObtainCertCourseDetailActivity::class.java
                ).apply {
                    putExtra("classInfoId", classInfoId)
                })
        }
    }

    private fun getInfo() {
        launch(
            {
                val info = SafeTrainRepository.getCertHomeInfo(classInfoId)
                // Hidden only once the request returns; lines after a thrown call do not run.
                binding.layoutApply.root.gone()
                // Only this exact status, the same text as the toast, blocks the entries below;
                // any other status allows them.
                isClassing = info.classStatus != "未开班"
                // Copied into an ArrayList because putParcelableArrayListExtra takes that type.
                topicType = ArrayList(info.topicType)
                // For example, qualificationType "A" and industryType "B" give "A - B".
                testType = "${info.qualificationType} - ${info.industryType}"
                binding.tvClassName.text = info.className
                binding.tvPracticeProgress.text = info.topicNum.toString()
                binding.tvWrongNum.text = info.wrongNum.toString()
                binding.tvFavoriteNum.text = info.favorite.toString()

                // The server's classInfoId replaces the local one, so later launches use the class
                // it actually resolved (such as for "0"); this value is not written to MMKV.
                classInfoId = info.classInfoId.toString()
                // The percentage is truncated toward zero, so "45.6" shows as 45.
                binding.tvCourseCount.text = "${info.courseInfo.courseNum} "
                // An empty percentage shows as no progress
                binding.pbProgress.setProgress(
                    if (info.courseInfo.precent.isEmpty()) 0 else info.courseInfo.precent.toDouble().toInt(),
                    true
                )
                binding.tvClassValidity.text = "课程有效期：${info.courseInfo.sectionTime}"
                binding.tvShengyu.text = "${info.courseInfo.time} "
            },
            loadingStart = { showLoading() },
            loadingFinished = { hideLoading() })
    }
}
