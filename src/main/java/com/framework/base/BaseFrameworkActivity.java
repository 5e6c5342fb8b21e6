/*
 * Base activity that inflates its layout through data binding, fetches the view model named by its
 * second type argument and then hands over to initView.
 */
package com.framework.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameworkActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public T binding;
    public VM viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // BaseViewModel.create reads the type arguments of the direct superclass, so a subclass
        // must extend this class with concrete types.
        viewModel = BaseViewModel.create(this, this);
        initView(savedInstanceState);
    }

    public abstract int getLayoutId();

    /** The start-up hook: binding and viewModel exist. */
    public abstract void initView(@Nullable Bundle savedInstanceState);

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }
}
