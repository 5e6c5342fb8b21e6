/*
 * Base fragment that inflates its layout through data binding in onCreateView, then, in
 * onViewCreated, fetches the view model named by its second type argument and calls initView.
 */
package com.framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

public abstract class BaseFrameworkFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    public T binding;
    public VM viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model comes from this fragment's store, not the activity's, and it gets the
        // host's context.
        viewModel = BaseViewModel.create(this, getContext());
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    /** The start-up hook: binding and viewModel exist. */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    public void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
