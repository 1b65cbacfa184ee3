/*
 * Serves a fixed fragment list to a ViewPager and takes each tab title from the dictName of the
 * DictBean at the same position.
 */
package com.ixvafen.safetrain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixvafen.base.model.DictBean

/**
 * Description: 学习中心
 */

class StudyViewPagerAdapter(var fragments: ArrayList<Fragment>, fragmentManager: FragmentManager, var titles: List<DictBean>) :
    FragmentPagerAdapter(fragmentManager) {
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * titles needs at least as many entries as fragments, or this lookup throws
     * IndexOutOfBoundsException for the later tabs.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position].dictName
    }
}
