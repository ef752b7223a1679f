/*
 * Binds one blog entry to a row built on a ConstraintLayout. setItem and setListener each store a
 * value, set a dirty bit under the object's lock and request a rebind. executeBindings later
 * copies the item's picture, title, date, author and description into the views, and hides the
 * author and description views when their text would show nothing. Clicks on the root layout reach
 * onClick, which reads the current item and listener at that moment rather than at bind time.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minerex.android.frontale.ui.fragment.rss.widget.BlogItemAdapter;
import com.minerex.android.frontale.util.ext.ImageViewExtKt;
import com.minerex.android.frontale.value.BlogItem;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class BlogItemBindingImpl extends BlogItemBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 6 of the binding array is found by this resource id instead of by a binding tag,
        // and the constructor casts it to a Space.
        sViewsWithIds.put(com.google.android.material.R.id.spacer, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty flags: 0x1 item, 0x2 listener, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public BlogItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree and returns seven slots. The private constructor
        // casts them, with slot 0 as the root layout and slot 6 as the Space.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BlogItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to report.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (Space) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );

        // Once the views are captured, their binding tags are cleared so the tree no longer
        // carries the layout's markers.
        this.authorView.setTag(null);
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        // Ties this binding to the root view, so a lookup from the view returns it.
        setRootTag(root);
        // One click listener is built per binding and attached in the first full pass. The 1 is
        // the source id handed back to onClick, which does not read it.
        this.clickCallback = new ClickHandler(this, 1);
        // Replaces the -1 start value with only the invalidate-all bit and schedules the first
        // pass, which fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 5 and 7 are the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false, so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (5 == variableId) {
            setItem((BlogItem) variable);
        } else if (7 == variableId) {
            setListener((BlogItemAdapter.BlogItemAdapterListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already opens every block in
            // executeBindings: both masks, 0x5 and 0x4, contain it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setItem(@Nullable BlogItem item) {
        this.item = item;
        synchronized (this) {
            // Only the item bit is set here, and executeBindings reads this.item again when it
            // runs. If setItem is called twice before one pass, only the second item is bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setListener(@Nullable BlogItemAdapter.BlogItemAdapterListener listener) {
        this.listener = listener;
        synchronized (this) {
            // The listener goes into no view. onClick reads the field when a click happens, so a
            // new listener applies from the next click on.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        BlogItem item = this.item;
        // A null item is still passed on; only a null listener drops the click.
        BlogItemAdapter.BlogItemAdapterListener listener = this.listener;

        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickItem(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit, which gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BlogItem item = this.item;
        java.lang.String itemPicture = null;
        boolean itemAuthorTextUtilsIsEmpty = false;
        java.lang.String itemDescription = null;
        java.lang.String itemAuthor = null;
        int itemAuthorTextViewAndroidVisibilityGone = 0;
        int itemDescriptionTextUtilsIsGraphicViewVISIBLEViewGONE = 0;
        boolean itemDescriptionTextUtilsIsGraphic = false;
        java.lang.String itemDate = null;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x5L) != 0) {
            // When item is null every string stays null, so all four texts are cleared and both
            // optional views end up GONE.
            if (item != null) {
                // read item.picture
                itemPicture = item.getPicture();
                // read item.description
                itemDescription = item.getDescription();
                // read item.author
                itemAuthor = item.getAuthor();
                // read item.pubDate
                itemDate = item.getPubDate();
                // read item.title
                itemTitle = item.getTitle();
            }

            // read TextUtils.isGraphic(item.description)
            itemDescriptionTextUtilsIsGraphic = itemDescription != null && TextUtils.isGraphic(itemDescription);
            // read TextUtils.isEmpty(item.author)
            itemAuthorTextUtilsIsEmpty = TextUtils.isEmpty(itemAuthor);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemDescriptionTextUtilsIsGraphic) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemAuthorTextUtilsIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // isGraphic needs at least one printable non-space character, so a description of
                // "  " is hidden while "a" is shown. The author view is hidden only for null or
                // "", so an author of " " stays visible.
                itemDescriptionTextUtilsIsGraphicViewVISIBLEViewGONE = ((itemDescriptionTextUtilsIsGraphic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                itemAuthorTextViewAndroidVisibilityGone = (itemAuthorTextUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The author view is hidden when the author is null or empty.
            this.authorView.setVisibility(itemAuthorTextViewAndroidVisibilityGone);
            this.descriptionView.setVisibility(itemDescriptionTextUtilsIsGraphicViewVISIBLEViewGONE);
            ImageViewExtKt.loadGlideImage(this.imageView, itemPicture, false);
            // The binding adapter compares the new text with the current text and skips an
            // unchanged value, so rebinding the same item does not reset the views.
            TextViewBindingAdapter.setText(this.authorView, itemAuthor);
            TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
            TextViewBindingAdapter.setText(this.dateView, itemDate);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full pass, so the listener is attached once. Later item or
            // listener changes need no new attachment because onClick reads the fields live.
            this.rootLayout.setOnClickListener(clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including invalidate-all, means a pass is still owed.
            return (mDirtyFlags != 0);
        }
    }

    @Override
    protected boolean onFieldChange(final int mLocalFieldId, final java.lang.Object object, final int fieldId) {
        // No observable was ever registered, so there is no field change to report.
        return false;
    }
}
