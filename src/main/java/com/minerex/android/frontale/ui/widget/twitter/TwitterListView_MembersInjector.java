/*
 * Dagger members injector for TwitterListView: it holds a provider of
 * RecyclerView.RecycledViewPool and, when injectMembers runs, takes a pool from it and assigns it
 * to the view's sharedRecycledViewPool field.
 */
package com.minerex.android.frontale.ui.widget.twitter;

import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TwitterListView_MembersInjector implements MembersInjector<TwitterListView> {
    private final Provider<RecyclerView.RecycledViewPool> sharedRecycledViewPoolProvider;

    public TwitterListView_MembersInjector(Provider<RecyclerView.RecycledViewPool> sharedRecycledViewPool) {
        this.sharedRecycledViewPoolProvider = sharedRecycledViewPool;
    }

    public static MembersInjector<TwitterListView> create(Provider<RecyclerView.RecycledViewPool> sharedRecycledViewPool) {
        return new TwitterListView_MembersInjector(sharedRecycledViewPool);
    }

    /**
     * Static so a caller holding a pool can set the field directly without going through a
     * provider.
     */
    public static void injectSharedRecycledViewPool(TwitterListView instance, RecyclerView.RecycledViewPool sharedRecycledViewPool) {
        instance.sharedRecycledViewPool = sharedRecycledViewPool;
    }

    @Override
    public void injectMembers(TwitterListView instance) {
        // Provider.get runs on each injection, so whether several list views end up sharing one
        // pool depends on how the provider is scoped.
        injectSharedRecycledViewPool(instance, this.sharedRecycledViewPoolProvider.get());
    }
}
