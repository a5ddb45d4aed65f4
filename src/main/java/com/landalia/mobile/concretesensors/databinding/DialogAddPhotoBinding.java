/*
 * Binds the add-photo dialog's views and shows imageUri in imageView. bind finds the three
 * buttons, the overlay and the image view by id, and the constructor stores them, tags the root
 * and marks everything dirty. setImageUri stores the Uri, sets bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the instance lock, and calls setImageURI
 * when either bit is set.
 */
package com.landalia.mobile.concretesensors.databinding;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.landalia.mobile.concretesensors.R;

/**
 * Data binding for dialog_add_photo with one variable, imageUri, shown in imageView (written by hand in the
 * shape databinding-runtime 9.0.0 expects: the generator's DialogAddPhotoBinding and its Impl in one class).
 * inflate and bind build it directly instead of through a DataBinderMapper; the constructor tags the root, so
 * DataBindingUtil.getBinding(root) finds it.
 */
public class DialogAddPhotoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final View greyOverlay;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MaterialButton replaceButton;

  /**
   * Written outside the lock, before the dirty bit is set; executeBindings reads it after taking
   * the flags.
   */
  @Nullable
  protected Uri mImageUri;

  // flag 0 (0x1L): imageUri, flag 1 (0x2L): null
  private long mDirtyFlags = 0xffffffffffffffffL;

  protected DialogAddPhotoBinding(@Nullable Object bindingComponent, @NonNull View root,
      @NonNull MaterialButton addButton, @NonNull MaterialButton cancelButton, @NonNull View greyOverlay,
      @NonNull ImageView imageView, @NonNull MaterialButton replaceButton) {
    // The 0 tells ViewDataBinding there are no observed local fields, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0);
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.greyOverlay = greyOverlay;
    this.imageView = imageView;
    this.replaceButton = replaceButton;
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2 and requests a rebind. The first
    // executeBindings therefore calls setImageURI, with null if no Uri has been set yet.
    invalidateAll();
  }

  public void setImageUri(@Nullable Uri imageUri) {
    this.mImageUri = imageUri;
    synchronized (this) {
      // Or-ing keeps a pending 0x2 from invalidateAll, so both reasons stay recorded until the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Nullable
  public Uri getImageUri() {
    return mImageUri;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero flag, whether from construction, a setter or invalidateAll, counts as pending
      // until executeBindings zeroes it.
      return mDirtyFlags != 0;
    }
  }

  // There is no BR class: the variable is set through setImageUri only.
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and zeroing in one locked step means a setImageUri that arrives while the view is
      // being updated sets a fresh bit for another pass, instead of being cleared unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Uri imageUri = mImageUri;
    // 0x3 tests both bits. Flags 0x1 after setImageUri or 0x2 after invalidateAll pass and push
    // the Uri; flags 0 skip the call.
    if ((dirtyFlags & 0x3L) != 0) {
      imageView.setImageURI(imageUri);
    }
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    View view = inflater.inflate(R.layout.dialog_add_photo, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view, component);
  }

  @NonNull
  public static DialogAddPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The first view that is missing is named in the exception.
    int id;
    // Lookups run add, cancel, grey overlay, image, replace, and the break leaves id on the first
    // absent one. For example, id is grey_overlay when only the overlay and the image view are
    // missing.
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(view, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(view, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.grey_overlay;
      View greyOverlay = ViewBindings.findChildViewById(view, id);
      if (greyOverlay == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.replace_button;
      MaterialButton replaceButton = ViewBindings.findChildViewById(view, id);
      if (replaceButton == null) {
        break missingId;
      }

      return new DialogAddPhotoBinding(component, view, addButton, cancelButton, greyOverlay, imageView,
          replaceButton);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
