/*
 * Backs a ViewPager with caller-built fragments, each titled from a parallel list at the same
 * position.
 */
package com.ixvafen.safetrain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TrainPlanViewPagerAdapter(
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
     * The titles list needs at least as many entries as the fragments list, or this throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
