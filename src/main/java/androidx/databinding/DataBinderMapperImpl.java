package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates; it merges the app module's mapper and the mappers
 * that one collects.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's mapper, so its layouts resolve to bindings.
    addMapper(new music.player.mp3.app.DataBinderMapperImpl());
  }
}
