package music.player.mp3.app.ui.singer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import bc.AppConfig;

import app.database.MusicDatabase;

import com.framework.base.BaseViewModel;

import java.util.List;

import music.player.mp3.app.App;
import music.player.mp3.app.bean.SingerInfo;
import music.player.mp3.app.constants.Config;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.referrer.ReferrerItem;

import o7.RxSchedulers;

import t6.ObservableEmitter;
import t6.RxObservable;

public class SingerViewModel extends BaseViewModel {

  public MutableLiveData<List<SingerInfo>> singerLiveData = new MutableLiveData<>();

  public MutableLiveData<List<SingerInfo>> singerAdLiveData = new MutableLiveData<>();

  public MusicDatabase repository = MusicDatabase.getInstance();

  public SingerInfo buildAdSingerInfo() {
    Config config = App.config;
    BaseReferrer data = config.singerListAd;
    if (data != null && !data.isInvalid()) {
      ReferrerItem ad = config.singerListAd;
      SingerInfo item = new SingerInfo();
      item.setAdId(AppConfig.AD_ID);
      item.referrerItem = ad;
      return item;
    }
    return null;
  }

  public void loadSingers() {
    disposables.add(RxObservable.create(this::fetchSingers).subscribeOn(RxSchedulers.io()).subscribe());
  }

  public void loadSingersWithAd() {
    disposables.add(RxObservable.create(this::fetchSingersWithAd).subscribeOn(RxSchedulers.computation()).subscribe());
  }

  private void fetchSingers(ObservableEmitter emitter) throws Exception {
    List<SingerInfo> data = repository.getAllSingers();
    SingerInfo ad = buildAdSingerInfo();
    if (ad != null) {
      data.add(ad);
    }
    singerLiveData.postValue(data);
  }

  private void fetchSingersWithAd(ObservableEmitter emitter) throws Exception {
    List<SingerInfo> data = repository.getAllSingers();
    SingerInfo ad = buildAdSingerInfo();
    if (ad != null) {
      data.add(ad);
    }
    singerAdLiveData.postValue(data);
  }
}
