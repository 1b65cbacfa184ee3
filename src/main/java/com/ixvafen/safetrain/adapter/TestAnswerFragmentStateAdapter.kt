/*
 * Supplies the answer-page fragments to a ViewPager by position, with no page titles.
 */
package com.ixvafen.safetrain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Description:  答题
 */

class TestAnswerFragmentStateAdapter(var fragments: ArrayList<Fragment>, fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager){
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * FragmentPagerAdapter finds existing fragments by item id, so an id taken from the instance
     * hash makes a new fragment at a position get added rather than the old one reused.
     */
    override fun getItemId(position: Int): Long {
        return fragments[position].hashCode().toLong()
    }
}
