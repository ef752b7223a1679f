package com.minerex.android.frontale.util.ext

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

/**
 * Returns a provider that obtains a [VM] for this fragment, creating it with [factory] when needed.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelProvider(
    crossinline factory: () -> VM,
): () -> VM = {
    ViewModelProviders
        .of(this, object : ViewModelProvider.Factory {
            // Called only when no VM of this class is stored for the fragment yet. Otherwise the
            // stored instance is returned and factory is skipped.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return modelClass.cast(factory.invoke())
                    ?: throw IllegalArgumentException("Required value was null.")
            }
        })
        .get(VM::class.java)
}
