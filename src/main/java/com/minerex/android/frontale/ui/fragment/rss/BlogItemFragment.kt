/*
 * Shows one page of blog or news items in a pull-to-refresh list, with the page chosen by the
 * IBlogType key stored in its arguments. Items come from FirestoreBlogRepository inside a
 * lifecycleScope coroutine. A null result puts the adapter in its error state, while a thrown
 * exception also raises an indefinite snackbar whose retry action repeats the request. Tapping an
 * item opens its link.
 */
package com.minerex.android.frontale.ui.fragment.rss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar
import com.minerex.android.frontale.R
import com.minerex.android.frontale.ui.fragment.rss.widget.BlogItemAdapter
import com.minerex.android.frontale.ui.widget.SimpleDivider
import com.minerex.android.frontale.util.ext.openUrl
import com.minerex.android.frontale.value.BlogItem

import app.tiktok.FirestoreBlogRepository
import app.twitter.ViewPoolCache

import kotlinx.coroutines.launch

class BlogItemFragment : Fragment(), BlogItemAdapter.BlogItemAdapterListener {

    private var loader: FirestoreBlogRepository? = null
    private var adapter: BlogItemAdapter? = null
    private var rootView: View? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    private var snackBar: Snackbar? = null

    override fun onClickItem(item: BlogItem) {
        openUrl(item.link)
    }

    private fun onSuccess(items: List<BlogItem>?) {
        refreshLayout?.isRefreshing = false

        if (items == null) {
            adapter?.setError()
        } else {
            adapter?.setList(items)
        }
    }

    private fun onError() {
        adapter?.setError()
        refreshLayout?.isRefreshing = false

        rootView?.let {
            snackBar = Snackbar.make(it, R.string.error_toast, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry) { requestLatestData() }
            snackBar?.show()
        }
    }

    private fun requestLatestData() {
        snackBar?.dismiss()

        refreshLayout?.isRefreshing = true

        // The type is read back from the key that newInstance stored. If loader is null, the call
        // yields null, which onSuccess treats as an error.
        val type = BlogItem.IBlogType.getEnum(arguments?.getString(BUNDLE_TYPE, null))
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            try {
                val item = loader?.fetchItems(type)
                onSuccess(item)
            } catch (e: Exception) {
                onError()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_rss_items, container, false)
        rootView = view.findViewById(R.id.root)
        refreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        loader = FirestoreBlogRepository()
        adapter = BlogItemAdapter(requireContext(), this)

        view.findViewById<RecyclerView>(R.id.rss_list)?.let {
            // share recycler view pool my group
            val parent = parentFragment
            // Only a fragment nested in a parent gets its pool from ViewPoolCache; otherwise the
            // list keeps its own default pool.
            if (null != parent) {
                it.setRecycledViewPool(ViewPoolCache().getViewPool(parent))
            }
            it.adapter = adapter
            it.addItemDecoration(SimpleDivider(it.context))
        }

        // The spinner is switched on before any request so that the first load shows progress;
        // onResume then starts that load.
        refreshLayout?.isRefreshing = true
        refreshLayout?.setOnRefreshListener { requestLatestData() }

        return view
    }

    override fun onResume() {
        super.onResume()

        // Loads only while the list is empty, which covers both the first showing and a return
        // after a failed load; a null adapter makes the comparison false and skips the load.
        if (adapter?.hasItems() == false) {
            requestLatestData()
        }
    }

    companion object {

        private const val BUNDLE_TYPE = "bundle_type"

        @JvmStatic
        fun newInstance(type: BlogItem.IBlogType): BlogItemFragment {
            return BlogItemFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_TYPE, type.key())
                }
            }
        }
    }
}
