/*
 * Backs a ViewPager2 with caller-built fragments; the page count follows the list size.
 */
package com.ixvafen.safetrain.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TrainViewPagerAdapter(
    var fragments: ArrayList<Fragment>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * Hands back the stored instance instead of building a new fragment for each call.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int {
        return fragments.size
    }
}
