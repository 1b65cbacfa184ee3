/*
 * Serves a fixed list of fragments to a ViewPager, with tab titles taken from a parallel string
 * list.
 */
package com.ixvafen.safetrain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Description: 学习中心
 */

class StudyCenterViewPagerAdapter(
    var fragments: ArrayList<Fragment>,
    fragmentManager: FragmentManager,
    var titles: List<String>
) :
    FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Titles are read by the same index as fragments, so titles must hold at least as many entries
     * as fragments.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
