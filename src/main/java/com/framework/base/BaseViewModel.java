package com.framework.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends ViewModel {
    /**
     * Set by create on every lookup, so a model kept across a configuration change gets the new
     * context.
     */
    public Context context;
    /** Subscriptions of this model, disposed when it is cleared. */
    public CompositeDisposable disposables = new CompositeDisposable();

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    protected void onCleared() {
        // After dispose, anything added later to disposables is disposed at once.
        disposables.dispose();
    }

    /** The view model of the owner's type argument [1] (its superclass is Base*<T, VM>), given the context. */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, Context context) {
        // Throws ClassCastException when the owner's direct superclass is not generic, for example
        // a subclass of a concrete screen.
        Class<VM> type = (Class<VM>) ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        VM viewModel = new ViewModelProvider(owner).get(type);
        viewModel.setContext(context);
        return viewModel;
    }
}
