/*
 * Supplies the pages of the about pager: each position maps to a newly created fragment, and the
 * number of pages follows the length of the title list passed in.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.about.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter

import mx.sydavio.dgire.android.credencialsi.presentation.about.fragment.HelpFragment
import mx.sydavio.dgire.android.credencialsi.presentation.about.fragment.InformationFragment
import mx.sydavio.dgire.android.credencialsi.presentation.about.fragment.PrivacyNoticeFragment
import mx.sydavio.dgire.android.credencialsi.presentation.base.ViewBindingFragment

class AboutPagerAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    private val tabsList: List<String>
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * The page count comes from the titles list, so a list of four titles yields a fourth page
     * that falls to the else branch.
     */
    override fun getItemCount(): Int = tabsList.size
    override fun createFragment(position: Int): ViewBindingFragment<out ViewBinding> {
        // Position 0 shows information, 1 help and 2 the privacy notice; any other position falls
        // back to a new information page.
        return when (position) {
            0 -> {
                InformationFragment()
            }
            1 -> {
                HelpFragment.newInstance()
            }
            2 -> {
                PrivacyNoticeFragment.newInstance()
            }
            else -> {
                InformationFragment()
            }
        }
    }
}
