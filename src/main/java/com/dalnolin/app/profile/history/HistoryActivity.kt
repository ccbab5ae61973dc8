/*
 * Sets up the history screen: it inflates the layout through data binding, gives the toolbar a
 * title and a close icon that finishes the activity, and attaches a tabbed pager. The pager's page
 * count and tab titles come from fragmentList, while getItem builds the page itself. Position 0 is
 * a TransactionsFragment, and any other position throws. A title added to fragmentList without a
 * matching getItem branch would crash when that page is requested. The companion intent builds the
 * Intent that launches the screen.
 */
package com.dalnolin.app.profile.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalnolin.R
import com.dalnolin.app.base.BaseActivity
import com.dalnolin.app.profile.history.transactions.TransactionsFragment
import com.dalnolin.databinding.ActivityHistoryBinding

class HistoryActivity : BaseActivity() {
    lateinit var binding: ActivityHistoryBinding
    /**
     * Each entry is one tab title, and the list size is the page count.
     */
    private val fragmentList = arrayListOf(
        "Activity",
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_history)

        binding.toolbarTitle.setText(R.string.history)
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> TransactionsFragment()
                    else -> throw IllegalArgumentException("Unknown fragment position")
                }
            }

            override fun getCount(): Int = fragmentList.size

            override fun getPageTitle(position: Int): CharSequence? {
                return fragmentList[position]
            }
        }
        // This runs after the adapter is set, so the tabs read their labels from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    companion object {
        @JvmStatic
        fun intent(context: Context): Intent = Intent(context, HistoryActivity::class.java)
    }
}
