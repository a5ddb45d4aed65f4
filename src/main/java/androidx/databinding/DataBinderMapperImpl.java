package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates when its class loads (the data binding compiler generates it for the
 * app). No layout is mapped through it: DialogAddPhotoBinding, the app's only data binding, builds itself in
 * its own inflate and bind, and DataBindingUtil.getBinding finds it by the root view's tag.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
  }
}
