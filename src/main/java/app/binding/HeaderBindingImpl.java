/*
 * Binds a header view model's observable error flag to the error text's visibility, and its
 * observable height to the spacer's height. setModel sets the model bit. executeBindings registers
 * a listener on each observable under local id 0 or 1, reads both, and applies them. Later changes
 * to either observable come back through onFieldChange, which sets just that observable's bit.
 * With no model, both observables stay null, so the error view gets false and the spacer gets
 * height 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.minerex.android.frontale.ui.widget.facebook.Header;
import com.minerex.android.frontale.util.ext.ViewExtKt;

public class HeaderBindingImpl extends HeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    // dirty flags: 0x1 hasError, 0x2 height, 0x4 model, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public HeaderBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Three slots: 0 is the root FrameLayout, 1 the spacer view and 2 the error text, as the
        // casts below read them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 2 is the number of watched observables, matching local ids 0 and 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (View) bindings[1]
            );

        this.errorView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacerView.setTag(null);
        setRootTag(root);
        // Sets the flags to the invalidate-all bit 0x8, which masks 0xd and 0xe both contain, so
        // the first pass applies both values.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 14 matches the id setModel passes to notifyPropertyChanged; any other id returns false.
        if (14 == variableId) {
            setModel((Header.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable Header.ViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x4 lies in both masks, so a new model re-reads and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeHasError(ObservableBoolean modelHasError, int fieldId) {
        // Only fieldId 0, the whole-value change that set() on the observable reports, sets a bit.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 lies only in mask 0xd, so only the error view's visibility is redone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeight(ObservableInt modelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 lies only in mask 0xe, so only the spacer height is redone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.minerex.android.frontale.ui.widget.facebook.Header.ViewModel model = this.model;
        androidx.databinding.ObservableBoolean modelHasError = null;
        boolean modelHasErrorGet = false;
        int modelHeightViewDIP = 0;
        androidx.databinding.ObservableInt modelHeight = null;

        if ((dirtyFlags & 0xfL) != 0) {

                    // read model != null
                    boolean modelJavaLangObjectNull = (model) != (null);


                    if ((dirtyFlags & 0xdL) != 0) {

                                if (modelJavaLangObjectNull) {
                                    // read model.hasError
                                    modelHasError = model.getHasError();
                                }
                                // Registration runs even when the model is null, so the previous
                                // model's flag stops causing rebinds.
                                updateRegistration(0, modelHasError);


                        if (modelHasError != null) {
                            // read model.hasError.get()
                            modelHasErrorGet = modelHasError.get();
                        }
                    }
                    if ((dirtyFlags & 0xeL) != 0) {

                                if (modelJavaLangObjectNull) {
                                    // read model.height
                                    modelHeight = model.getHeight();
                                }
                                // The same applies to the height under local id 1.
                                updateRegistration(1, modelHeight);


                        // A null observable leaves the height at 0, and that 0 is passed to
                        // setHeight.
                        if (modelHeight != null) {
                            // read model.height.get()
                            modelHeightViewDIP = modelHeight.get();
                        }
                    }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A false flag, including the no-model case, passes false to setVisible.
            ViewExtKt.setVisible(this.errorView, modelHasErrorGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtKt.setHeight(this.spacerView, modelHeightViewDIP);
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
        // Local ids follow the updateRegistration calls: 0 is hasError and 1 is height. Returning
        // true makes the base class schedule a rebind.
        switch (mLocalFieldId) {
            case 0 :
                return onChangeHasError( (androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeight( (androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
}
