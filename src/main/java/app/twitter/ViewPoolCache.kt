/*
 * Keeps one RecyclerView.RecycledViewPool per lifecycle owner, so RecyclerViews under the same
 * Fragment share recycled views. A pool is created on first request together with a lifecycle
 * observer, and it is cleared and dropped at ON_DESTROY.
 */
package app.twitter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Fragment (またはLifecycleOwner)単位でRecyclerView.RecycledViewPoolをキャッシュするホルダー
 */
class ViewPoolCache {
  private val viewPools: SparseArray<RecyclerView.RecycledViewPool> =
    SparseArray()

  fun getViewPool(fragment: Fragment): RecyclerView.RecycledViewPool = getPoolForOwner(fragment)

  private fun getPoolForOwner(owner: LifecycleOwner): RecyclerView.RecycledViewPool {
    // Keyed by hashCode, so repeated calls for one owner get the same pool, and only the first
    // call adds an observer.
    return viewPools[owner.hashCode()]
        ?: RecyclerView.RecycledViewPool()
            .also {
              viewPools.put(owner.hashCode(), it)

              owner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
                clearOnDestroy(it, this, owner, source, event)
              })
            }
  }

  private fun clearOnDestroy(
    viewPool: RecyclerView.RecycledViewPool,
    cache: ViewPoolCache,
    owner: LifecycleOwner,
    source: LifecycleOwner,
    event: Lifecycle.Event
  ) {
    // Fragment破棄時にViewPoolをクリアする
    if (event == Lifecycle.Event.ON_DESTROY) {
      viewPool.clear()

      // Removing the entry makes a later request with the same key build a fresh pool.
      cache.viewPools.remove(owner.hashCode())
    }
  }
}
