package music.player.mp3.app.ui.song.fragment;

import music.player.mp3.app.bean.MusicInfo;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

public class SongLoadSubscriber implements Observer<MusicInfo> {

  public final SongFragment fragment;

  public SongLoadSubscriber(SongFragment songFragment) {
    this.fragment = songFragment;
  }

  @Override
  public void onSubscribe(Disposable disposable) {
    SongFragment.getDisposables(fragment).add(disposable);
  }

  @Override
  public void onNext(MusicInfo musicInfo) {
    SongFragment.getAdapter(fragment).addData(musicInfo);
    SongFragment.setLoadComplete(fragment, false);
  }

  @Override
  public void onError(Throwable e) {
    SongFragment.setLoadComplete(fragment, true);
  }

  @Override
  public void onComplete() {
    SongFragment.setLoadComplete(fragment, true);
    SongFragment.getDisposables(fragment).clear();
  }
}
