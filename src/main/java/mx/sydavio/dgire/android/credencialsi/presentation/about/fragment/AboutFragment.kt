/*
 * Hosts the about screen: a view pager with swiping turned off, filled by AboutPagerAdapter, with
 * tab labels supplied by this fragment acting as the TabLayoutMediator strategy. The same three
 * string resources set both the adapter's page count and each tab's text, so adding a tab means
 * changing this list and the adapter's position mapping together.
 */
package mx.sydavio.dgire.android.credencialsi.presentation.about.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy

import mx.sydavio.dgire.android.credencialsi.R
import mx.sydavio.dgire.android.credencialsi.databinding.FragmentAboutBinding
import mx.sydavio.dgire.android.credencialsi.presentation.about.adapter.AboutPagerAdapter
import mx.sydavio.dgire.android.credencialsi.presentation.base.ViewBindingFragment

class AboutFragment : ViewBindingFragment<FragmentAboutBinding>(),
    TabConfigurationStrategy {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutBinding =
        FragmentAboutBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        initPagerAdapter()
        return binding.root
    }

    private fun initPagerAdapter() {
        binding.aboutViewPager.apply {
            // Swipe gestures are disabled, so pages change only when a tab is selected.
            isUserInputEnabled = false
            adapter =
                AboutPagerAdapter(
                    childFragmentManager,
                    lifecycle,
                    createTabsTitleList()
                )
        }
        // Attaching links the tabs to the pager; the mediator calls onConfigureTab once for each
        // page position to set its label.
        TabLayoutMediator(binding.aboutTabs, binding.aboutViewPager, this).attach()
    }

    private fun createTabsTitleList() = listOf(
        getString(R.string.about_tab_1),
        getString(R.string.about_tab_2),
        getString(R.string.about_tab_3)
    )

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Builds the title list again for each tab; position must be below three, since the list
        // has exactly three entries.
        tab.text = createTabsTitleList()[position]
    }

}
