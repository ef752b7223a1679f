/*
 * Binds a feed entry's view model, whose image URL, title and date are observable fields, to an
 * image view and two text views inside a container. setModel sets the model bit. executeBindings
 * reads each field, registers a listener on it under local id 0, 1 or 2, and pushes its value into
 * the views. When a registered field later changes, onFieldChange sets only that field's bit, so
 * the next pass rebinds just that field's view. The image URL and the title also serve as their
 * views' transition names.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.minerex.android.frontale.ui.widget.facebook.ViewHolder;
import com.minerex.android.frontale.util.ext.ImageViewExtKt;
import com.minerex.android.frontale.util.ext.ViewExtKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler;

public class FacebookItemBindingImpl extends FacebookItemBinding implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by resource id; every slot comes from binding tags.
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener clickCallback;
    // dirty flags: 0x1 imageUrl, 0x2 title, 0x4 pubDate, 0x8 model, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public FacebookItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Four slots are returned and cast below in the order the base constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FacebookItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local ids 0 to
        // 2 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );

        this.container.setTag(null);
        this.imageView.setTag(null);
        this.dateView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickHandler(this, 1);
        // Overwrites the -1 start value with the invalidate-all bit 0x10, which every mask in
        // executeBindings contains, and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 is the id setModel passes to notifyPropertyChanged; any other id returns false.
        if (14 == variableId) {
            setModel((ViewHolder.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ViewHolder.ViewModel model) {
        this.model = model;
        synchronized (this) {
            // A new model sets only 0x8. Every field mask contains 0x8, so the next pass re-reads
            // and re-registers all three fields from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeImageUrl(ObservableField<String> modelImageUrl, int fieldId) {
        // fieldId 0 is what an ObservableField reports when set() replaces its value. Any other id
        // is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 matches only the 0x19 mask, so just the image load and the image's
                // transition name run again.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePubDate(ObservableField<String> modelPubDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 matches only the 0x1c mask, so only the date text is rebound.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> modelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 matches only the 0x1a mask, so the title text and its transition name are
                // rebound.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        ViewHolder.ViewModel model = this.model;

        boolean modelJavaLangObjectNull = false;
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            // A null model drops the click. Otherwise the model's onClick takes no arguments and
            // must act on its own data.
            model.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock keeps a field change that arrives during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minerex.android.frontale.ui.widget.facebook.ViewHolder.ViewModel model = this.model;
        java.lang.String modelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelImageUrl = null;
        boolean modelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        java.lang.String modelPubDateGet = null;
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelPubDate = null;

        if ((dirtyFlags & 0x1fL) != 0) {

                    // read model != null
                    modelJavaLangObjectNull = (model) != (null);
            // Example: a title change sets 0x2. Since 0x2 & 0x19 is 0 and 0x2 & 0x1a is 0x2, only
            // the title block runs; the image and date blocks are skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (modelJavaLangObjectNull) {
                            // read model.imageUrl
                            modelImageUrl = model.getImageUrl();
                        }
                        // This runs even when the field is null. In that case local id 0 stops
                        // watching the field it held before, so an old model's image URL can no
                        // longer cause rebinds.
                        updateRegistration(0, modelImageUrl);

                        if (modelImageUrl != null) {
                            // read model.imageUrl.get()
                            modelImageUrlGet = modelImageUrl.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (modelJavaLangObjectNull) {
                            // read model.title
                            modelTitle = model.getTitle();
                        }
                        // Same rule for the title under local id 1: a new model or a null field
                        // replaces the earlier watch.
                        updateRegistration(1, modelTitle);

                        if (modelTitle != null) {
                            // read model.title.get()
                            modelTitleGet = modelTitle.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (modelJavaLangObjectNull) {
                            // read model.pubDate
                            modelPubDate = model.getPubDate();
                        }
                        // The pub date is watched under local id 2, the last of the three slots
                        // declared to the base class.
                        updateRegistration(2, modelPubDate);

                        if (modelPubDate != null) {
                            // read model.pubDate.get()
                            modelPubDateGet = modelPubDate.get();
                        }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full pass. onClick reads the model at click time, so swapping
            // models needs no new listener.
            this.container.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With a null model or field the URL stays null, and that null is still passed to both
            // calls.
            ImageViewExtKt.loadPicassoImage(this.imageView, modelImageUrlGet);
            ViewExtKt.setTransitionNameCompat(this.imageView, modelImageUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The date text is set from a null value whenever the model or its date field is
            // missing.
            TextViewBindingAdapter.setText(this.dateView, modelPubDateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, modelTitleGet);
            // The title also becomes the title view's transition name, so the name always matches
            // the shown title.
            ViewExtKt.setTransitionNameCompat(this.titleView, modelTitleGet);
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
        // Local ids follow the updateRegistration calls: 0 image URL, 1 title, 2 pub date.
        // Returning true makes the base class schedule a rebind.
        switch (mLocalFieldId) {
            case 0 :
                return onChangeImageUrl( (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle( (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePubDate( (androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
}
