/*
 * Shows the user's profile tab. On view creation it asks the view model for user data, statistics
 * and a medal count. It then fills the avatar, name, a tenant/department/post line and a medal
 * label from the observed LiveData. The header and each settings row open another activity.
 * EventBus brings two more inputs: a UserInfoResponse that replaces only the avatar, and a String
 * event that repeats the three loads once the view exists.
 */
package com.ixvafen.safetrain.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.bumptech.glide.Glide
import com.ixvafen.base.extension.getLastClickTime
import com.ixvafen.base.extension.setLastClickTime
import com.ixvafen.base.model.UserInfoResponse
import com.ixvafen.base.mvvm.BaseMvvmFragment
import com.ixvafen.base.utils.Config
import com.ixvafen.base.widget.SettingItem
import com.ixvafen.safetrain.R
import com.ixvafen.safetrain.databinding.FragmentTrainmineBinding
import com.ixvafen.safetrain.viewmodel.MineTrainViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrainMineFragment : BaseMvvmFragment<FragmentTrainmineBinding, MineTrainViewModel>(R.layout.fragment_trainmine) {


    /**
     * Set in onViewCreated and never cleared here, so a refresh event that arrives before the view
     * exists is ignored and does not reach the view model.
     */
    private var isViewCreated: Boolean = false

    /**
     * Updates only the avatar, using the same placeholder as the LiveData observer; the name and
     * post text stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserInfoResponse) {
        val ava = event.data.avatar
        Glide.with(requireContext()).load(ava)
            .placeholder(R.drawable.default_header)
            .into(binding.ivAvatar)
    }

    override fun enableEventBus(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        viewModel.getData()
        viewModel.getStatistics()
        viewModel.loadMedalCount()

        viewModel.userInfoLiveData.observe(viewLifecycleOwner){
            val ava = it.data.avatar
            Glide.with(requireContext()).load(ava)
                .placeholder(R.drawable.default_header)
                .into(binding.ivAvatar)

            binding.tvName.text = it.data.nickName
            // Takes the tenantName of the first tenant whose tenantStatus is true; a null login
            // model, a null tenant list or no active tenant all give an empty string.
            val tenantName = Config.getLoginModel()?.tenant?.filter {
                it.tenantStatus
            }?.let {
                if (it.isNotEmpty()){
                    it[0].tenantName
                }else{
                    ""
                }
            }?:""

            val deptName = it.data.dept.deptName
            // Keeps only posts whose postId is in postIds and joins their names with '、'; matches
            // 'A' and 'B' give 'A、B', and no matches give an empty string.
            val postList = (it.posts.filter { post ->
                post.postId in it.postIds
            }.map {
                it.postName
            }).joinToString(separator = "、")

            // With no active tenant, department 'D' and post 'A', the text reads '/D/A'.
            binding.tvPost.text = "${tenantName}/${deptName}/${postList}"
        }
        viewModel.medalCount.observe(viewLifecycleOwner){
            binding.tvMedalCount.text = "点亮${it}个成就勋章"
        }
        val personLayout = binding.rlPerson
        personLayout.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // The Checkable test skips the one-second window, so a checkable header opens the
            // activity on every click.
            if (currentTimeMillis - personLayout.getLastClickTime() > 1000L || personLayout is Checkable) {
                personLayout.setLastClickTime(currentTimeMillis)
                startActivity(Intent(requireContext(), PersonalInfoActivity::class.java))
            }
        }

        binding.siLearningFile.setOnSettingItemClick(object : SettingItem.OnSettingItemClick{
            override fun click() {
                startActivity(Intent(requireContext(),LearningFilesActivity::class.java))
            }

        })

        binding.siFavorites.setOnSettingItemClick(object : SettingItem.OnSettingItemClick{
            override fun click() {
                startActivity(Intent(requireContext(),FavoritesActivity::class.java))
            }
        })

        binding.siJifen.setOnSettingItemClick(object : SettingItem.OnSettingItemClick{
            override fun click() {
                startActivity(Intent(requireContext(),MyJifenActivity::class.java))
            }
        })

        binding.siXunzhang.setOnSettingItemClick(object : SettingItem.OnSettingItemClick{
            override fun click() {
                startActivity(Intent(requireContext(),MyXunZhangActivity::class.java))
            }
        })

        binding.siHistory.setOnSettingItemClick(object : SettingItem.OnSettingItemClick{
            override fun click() {
                startActivity(Intent(requireContext(),StudyHistoryActivity::class.java))
            }
        })

        binding.siSet.setOnSettingItemClick(object : SettingItem.OnSettingItemClick{
            override fun click() {
                startActivity(Intent(requireContext(),SettingActivity::class.java))
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Other strings are ignored; a match repeats the three loads from onViewCreated, and the
        // observers set up there redraw the header.
        if ("TabMineRefresh" == event && isViewCreated) {
            viewModel.getData()
            viewModel.getStatistics()
            viewModel.loadMedalCount()
        }
    }
}
