package music.player.mp3.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import music.player.mp3.app.databinding.ActivityCropImageBindingImpl;
import music.player.mp3.app.databinding.ActivityEqualizerBindingImpl;
import music.player.mp3.app.databinding.ActivityFilePickerBindingImpl;
import music.player.mp3.app.databinding.ActivityImageCropBindingImpl;
import music.player.mp3.app.databinding.ActivityLanguageSupportListLayoutBindingImpl;
import music.player.mp3.app.databinding.ActivityMainBindingImpl;
import music.player.mp3.app.databinding.ActivityMuiscPlayBindingImpl;
import music.player.mp3.app.databinding.ActivityPackageDetailListBindingImpl;
import music.player.mp3.app.databinding.ActivityPlayListDetailBindingImpl;
import music.player.mp3.app.databinding.ActivityPlaySongListBindingImpl;
import music.player.mp3.app.databinding.ActivityScanLocationMediaBindingImpl;
import music.player.mp3.app.databinding.ActivitySearchBindingImpl;
import music.player.mp3.app.databinding.ActivitySplashActrivityBindingImpl;
import music.player.mp3.app.databinding.ActivityThemeBindingImpl;
import music.player.mp3.app.databinding.BoosteReferrerDialogBindingImpl;
import music.player.mp3.app.databinding.DialogAddToPlayListLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogAlbumnArtSelectLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogDeleteLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogEditMusicInfoLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogFileInfoLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogNewDiyPlayListLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogPlaySongListBindingImpl;
import music.player.mp3.app.databinding.DialogRateRatingLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogRatingLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogRenameLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogSleepTimerCustomLayoutBindingImpl;
import music.player.mp3.app.databinding.DialogSleepTimerLayoutBindingImpl;
import music.player.mp3.app.databinding.FragmentAlbumsLayoutBindingImpl;
import music.player.mp3.app.databinding.FragmentFolderLayoutBindingImpl;
import music.player.mp3.app.databinding.FragmentPlayListLayoutBindingImpl;
import music.player.mp3.app.databinding.FragmentSingerLayoutBindingImpl;
import music.player.mp3.app.databinding.FragmentSongLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemAddPlayListTextLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemAlbumsListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemDiyPlayListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemFolderListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemLanguageSupportListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemMusicPlayLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemPlayAlbumsListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemPlaySongQueueLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemReverbValueListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemSearchListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemSingerListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemSongListLayoutBindingImpl;
import music.player.mp3.app.databinding.ItemThemeSelectLayoutBindingImpl;
import music.player.mp3.app.databinding.NavHeaderMainBindingImpl;
import music.player.mp3.app.databinding.PopMorePlayListLayoutBindingImpl;
import music.player.mp3.app.databinding.PopPlayListLayoutBindingImpl;
import music.player.mp3.app.databinding.PopVolumeAdjustLayoutBindingImpl;
import music.player.mp3.play.mplayer.R;

import strings.StringDecryptor;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYCROPIMAGE = 1;

  private static final int LAYOUT_ACTIVITYEQUALIZER = 2;

  private static final int LAYOUT_ACTIVITYFILEPICKER = 3;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 4;

  private static final int LAYOUT_ACTIVITYLANGUAGESUPPORTLISTLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMUISCPLAY = 7;

  private static final int LAYOUT_ACTIVITYPACKAGEDETAILLIST = 8;

  private static final int LAYOUT_ACTIVITYPLAYLISTDETAIL = 9;

  private static final int LAYOUT_ACTIVITYPLAYSONGLIST = 10;

  private static final int LAYOUT_ACTIVITYSCANLOCATIONMEDIA = 11;

  private static final int LAYOUT_ACTIVITYSEARCH = 12;

  private static final int LAYOUT_ACTIVITYSPLASHACTRIVITY = 13;

  private static final int LAYOUT_ACTIVITYTHEME = 14;

  private static final int LAYOUT_BOOSTEREFERRERDIALOG = 15;

  private static final int LAYOUT_DIALOGADDTOPLAYLISTLAYOUT = 16;

  private static final int LAYOUT_DIALOGALBUMNARTSELECTLAYOUT = 17;

  private static final int LAYOUT_DIALOGDELETELAYOUT = 18;

  private static final int LAYOUT_DIALOGEDITMUSICINFOLAYOUT = 19;

  private static final int LAYOUT_DIALOGFILEINFOLAYOUT = 20;

  private static final int LAYOUT_DIALOGNEWDIYPLAYLISTLAYOUT = 21;

  private static final int LAYOUT_DIALOGPLAYSONGLIST = 22;

  private static final int LAYOUT_DIALOGRATERATINGLAYOUT = 23;

  private static final int LAYOUT_DIALOGRATINGLAYOUT = 24;

  private static final int LAYOUT_DIALOGRENAMELAYOUT = 25;

  private static final int LAYOUT_DIALOGSLEEPTIMERCUSTOMLAYOUT = 26;

  private static final int LAYOUT_DIALOGSLEEPTIMERLAYOUT = 27;

  private static final int LAYOUT_FRAGMENTALBUMSLAYOUT = 28;

  private static final int LAYOUT_FRAGMENTFOLDERLAYOUT = 29;

  private static final int LAYOUT_FRAGMENTPLAYLISTLAYOUT = 30;

  private static final int LAYOUT_FRAGMENTSINGERLAYOUT = 31;

  private static final int LAYOUT_FRAGMENTSONGLAYOUT = 32;

  private static final int LAYOUT_ITEMADDPLAYLISTTEXTLAYOUT = 33;

  private static final int LAYOUT_ITEMALBUMSLISTLAYOUT = 34;

  private static final int LAYOUT_ITEMDIYPLAYLISTLAYOUT = 35;

  private static final int LAYOUT_ITEMFOLDERLISTLAYOUT = 36;

  private static final int LAYOUT_ITEMLANGUAGESUPPORTLISTLAYOUT = 37;

  private static final int LAYOUT_ITEMMUSICPLAYLAYOUT = 38;

  private static final int LAYOUT_ITEMPLAYALBUMSLISTLAYOUT = 39;

  private static final int LAYOUT_ITEMPLAYSONGQUEUELAYOUT = 40;

  private static final int LAYOUT_ITEMREVERBVALUELISTLAYOUT = 41;

  private static final int LAYOUT_ITEMSEARCHLISTLAYOUT = 42;

  private static final int LAYOUT_ITEMSINGERLISTLAYOUT = 43;

  private static final int LAYOUT_ITEMSONGLISTLAYOUT = 44;

  private static final int LAYOUT_ITEMTHEMESELECTLAYOUT = 45;

  private static final int LAYOUT_NAVHEADERMAIN = 46;

  private static final int LAYOUT_POPMOREPLAYLISTLAYOUT = 47;

  private static final int LAYOUT_POPPLAYLISTLAYOUT = 48;

  private static final int LAYOUT_POPVOLUMEADJUSTLAYOUT = 49;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_equalizer, LAYOUT_ACTIVITYEQUALIZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_picker, LAYOUT_ACTIVITYFILEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_support_list_layout, LAYOUT_ACTIVITYLANGUAGESUPPORTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_muisc_play, LAYOUT_ACTIVITYMUISCPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_package_detail_list, LAYOUT_ACTIVITYPACKAGEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_list_detail, LAYOUT_ACTIVITYPLAYLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_song_list, LAYOUT_ACTIVITYPLAYSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_location_media, LAYOUT_ACTIVITYSCANLOCATIONMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_actrivity, LAYOUT_ACTIVITYSPLASHACTRIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_theme, LAYOUT_ACTIVITYTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booste_referrer_dialog, LAYOUT_BOOSTEREFERRERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_to_play_list_layout, LAYOUT_DIALOGADDTOPLAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_albumn_art_select_layout, LAYOUT_DIALOGALBUMNARTSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_layout, LAYOUT_DIALOGDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_music_info_layout, LAYOUT_DIALOGEDITMUSICINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_file_info_layout, LAYOUT_DIALOGFILEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_diy_play_list_layout, LAYOUT_DIALOGNEWDIYPLAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_song_list, LAYOUT_DIALOGPLAYSONGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_rating_layout, LAYOUT_DIALOGRATERATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_layout, LAYOUT_DIALOGRATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_layout, LAYOUT_DIALOGRENAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_timer_custom_layout, LAYOUT_DIALOGSLEEPTIMERCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_timer_layout, LAYOUT_DIALOGSLEEPTIMERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_albums_layout, LAYOUT_FRAGMENTALBUMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_folder_layout, LAYOUT_FRAGMENTFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_play_list_layout, LAYOUT_FRAGMENTPLAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_singer_layout, LAYOUT_FRAGMENTSINGERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_layout, LAYOUT_FRAGMENTSONGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_play_list_text_layout, LAYOUT_ITEMADDPLAYLISTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_albums_list_layout, LAYOUT_ITEMALBUMSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diy_play_list_layout, LAYOUT_ITEMDIYPLAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_list_layout, LAYOUT_ITEMFOLDERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_support_list_layout, LAYOUT_ITEMLANGUAGESUPPORTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_play_layout, LAYOUT_ITEMMUSICPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_albums_list_layout, LAYOUT_ITEMPLAYALBUMSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_play_song_queue_layout, LAYOUT_ITEMPLAYSONGQUEUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reverb_value_list_layout, LAYOUT_ITEMREVERBVALUELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_list_layout, LAYOUT_ITEMSEARCHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_singer_list_layout, LAYOUT_ITEMSINGERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_song_list_layout, LAYOUT_ITEMSONGLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_select_layout, LAYOUT_ITEMTHEMESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_more_play_list_layout, LAYOUT_POPMOREPLAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_play_list_layout, LAYOUT_POPPLAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_volume_adjust_layout, LAYOUT_POPVOLUMEADJUSTLAYOUT);
    }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.framework.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.decode("", ""));
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYEQUALIZER: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityEqualizerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYFILEPICKER: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityFilePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECROP: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESUPPORTLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityLanguageSupportListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYMUISCPLAY: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityMuiscPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYPACKAGEDETAILLIST: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityPackageDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYPLAYLISTDETAIL: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityPlayListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYPLAYSONGLIST: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityPlaySongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSCANLOCATIONMEDIA: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityScanLocationMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHACTRIVITY: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivitySplashActrivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ACTIVITYTHEME: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ActivityThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_BOOSTEREFERRERDIALOG: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new BoosteReferrerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGADDTOPLAYLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogAddToPlayListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGALBUMNARTSELECTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogAlbumnArtSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGDELETELAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogDeleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGEDITMUSICINFOLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogEditMusicInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGFILEINFOLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogFileInfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGNEWDIYPLAYLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogNewDiyPlayListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGPLAYSONGLIST: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogPlaySongListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGRATERATINGLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogRateRatingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGRATINGLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogRatingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGRENAMELAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogRenameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGSLEEPTIMERCUSTOMLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogSleepTimerCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_DIALOGSLEEPTIMERLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new DialogSleepTimerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTALBUMSLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new FragmentAlbumsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTFOLDERLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new FragmentFolderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTPLAYLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new FragmentPlayListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTSINGERLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new FragmentSingerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_FRAGMENTSONGLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new FragmentSongLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMADDPLAYLISTTEXTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemAddPlayListTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMALBUMSLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemAlbumsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMDIYPLAYLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemDiyPlayListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMFOLDERLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemFolderListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMLANGUAGESUPPORTLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemLanguageSupportListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMMUSICPLAYLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemMusicPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMPLAYALBUMSLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemPlayAlbumsListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMPLAYSONGQUEUELAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemPlaySongQueueLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMREVERBVALUELISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemReverbValueListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMSEARCHLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemSearchListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMSINGERLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemSingerListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMSONGLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemSongListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_ITEMTHEMESELECTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new ItemThemeSelectLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_NAVHEADERMAIN: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new NavHeaderMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_POPMOREPLAYLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new PopMorePlayListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_POPPLAYLISTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new PopPlayListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
        case  LAYOUT_POPVOLUMEADJUSTLAYOUT: {
          if(StringDecryptor.decode("", "").equals(tag)) {
            return new PopVolumeAdjustLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecryptor.decode("", "") + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.decode("", ""));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, StringDecryptor.decode("", ""));
      sKeys.put(1, StringDecryptor.decode("", ""));
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_crop_image);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_equalizer);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_file_picker);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_image_crop);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_language_support_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_main);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_muisc_play);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_package_detail_list);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_play_list_detail);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_play_song_list);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_scan_location_media);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_search);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_splash_actrivity);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.activity_theme);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.booste_referrer_dialog);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_add_to_play_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_albumn_art_select_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_delete_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_edit_music_info_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_file_info_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_new_diy_play_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_play_song_list);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_rate_rating_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_rating_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_rename_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_sleep_timer_custom_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.dialog_sleep_timer_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.fragment_albums_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.fragment_folder_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.fragment_play_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.fragment_singer_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.fragment_song_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_add_play_list_text_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_albums_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_diy_play_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_folder_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_language_support_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_music_play_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_play_albums_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_play_song_queue_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_reverb_value_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_search_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_singer_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_song_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.item_theme_select_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.nav_header_main);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.pop_more_play_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.pop_play_list_layout);
      sKeys.put(StringDecryptor.decode("", ""), R.layout.pop_volume_adjust_layout);
    }
  }
}
