package music.player.mp3.app.ui.folder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import music.player.mp3.app.adapter.FolderListAdapter;
import music.player.mp3.app.bean.FolderInfo;

public class FolderLoadObserver implements Observer<FolderInfo> {

    public final FolderFragment fragment;
    public final FolderListAdapter adapter;

    public FolderLoadObserver(FolderFragment fragment, FolderListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onSubscribe(Disposable d) {
        FolderFragment.getDisposables(fragment).add(d);
    }

    @Override
    public void onNext(FolderInfo info) {
        adapter.addData(info);
        FolderFragment.setLoaded(fragment, false);
    }

    @Override
    public void onError(Throwable t) {
        FolderFragment.setLoaded(fragment, true);
    }

    @Override
    public void onComplete() {
        FolderFragment.setLoaded(fragment, true);
        FolderFragment.getDisposables(fragment).clear();
    }
}
