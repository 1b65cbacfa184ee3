/*
 * Hosts the favorites screen as five tabs (courses, questions, news, laws and regulations,
 * government documents), each a fragment in a view pager. The tab strip is bound to the pager, so
 * a tap on a tab and a swipe of the pager select the same page.
 */
package com.ixvafen.safetrain.ui.mine

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixvafen.base.base.BaseActivity
import com.ixvafen.safetrain.adapter.StudyCenterViewPagerAdapter
import com.ixvafen.safetrain.databinding.ActivityFavoritesBinding

class FavoritesActivity:BaseActivity() {
    private lateinit var binding: ActivityFavoritesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityFavoritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initNavigationClickListener()

        val fragmentList = arrayListOf<Fragment>()
        fragmentList.add(FavoritesCourseFragment())
        fragmentList.add(FavoritesQuestionFragment())
        fragmentList.add(FavoritesNewsFragment())
        fragmentList.add(FavoritesLawFragment())
        fragmentList.add(FavoritesGovernmentDocFragment())
        val mAdapter = StudyCenterViewPagerAdapter(fragmentList,supportFragmentManager,
            arrayListOf("课程","试题","资讯","法律法规","政府文件"))
        binding.vpFavorites.adapter = mAdapter
        binding.tabFavorites.setViewPager(binding.vpFavorites)
    }
}
