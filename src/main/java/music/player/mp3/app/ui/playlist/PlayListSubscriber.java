package music.player.mp3.app.ui.playlist;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import music.player.mp3.app.bean.PlayListInfo;

public class PlayListSubscriber implements Observer<PlayListInfo> {
    public final PlayListFragment fragment;
    @Override
    public void onNext(PlayListInfo playListInfo) {
        PlayListFragment.getAdapter(fragment).addData(playListInfo);
        PlayListFragment.setLoadFinished(fragment, false);
    }

    @Override
    public void onComplete() {
        PlayListFragment.setLoadFinished(fragment, true);
        PlayListFragment.getDisposables(fragment).clear();
    }

    public PlayListSubscriber(PlayListFragment playListFragment) {
        fragment = playListFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        PlayListFragment.setLoadFinished(fragment, true);
    }

    @Override
    public void onSubscribe(Disposable d) {
        PlayListFragment.getDisposables(fragment).add(d);
    }
}
