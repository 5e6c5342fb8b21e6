package music.player.mp3.app.ui.singer.viewmodel;

import androidx.lifecycle.MutableLiveData;

import config.AppConfig;

import app.database.MusicDatabase;

import com.framework.base.BaseViewModel;

import java.util.List;

import music.player.mp3.app.App;
import music.player.mp3.app.bean.SingerInfo;
import music.player.mp3.app.constants.Config;
import music.player.mp3.app.referrer.BaseReferrer;
import music.player.mp3.app.referrer.ReferrerItem;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;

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
      item.setAdId(AppConfig.AD_INFO_ID);
      item.referrerItem = ad;
      return item;
    }
    return null;
  }

  public void loadSingers() {
    disposables.add(Observable.create(this::fetchSingers).subscribeOn(Schedulers.io()).subscribe());
  }

  public void loadSingersWithAd() {
    disposables.add(Observable.create(this::fetchSingersWithAd).subscribeOn(Schedulers.computation()).subscribe());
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
