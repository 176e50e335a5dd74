/*
 * Injects presenters into a view by reflection and later detaches them. bindPresenter scans the
 * fields declared on the view's own class for @InjectPresenter, creates each field's type through
 * its no-argument constructor, attaches the view, stores the presenter in the field and records
 * it; unbindPresenter detaches every recorded presenter and empties the record. Presenters are
 * detached only if bindPresenter ran first.
 */
package com.quatatec.cleanking.mvp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ads.overlay.StringDecoder;

/**
 * @Description 代理实现,通过基于Fragment,Activity周期
 */
public class ProxyImpl implements IProxy {

    private IBaseView mView;
    //注入的presenter
    private List<BasePresenter> mInjectPresenters;

    public ProxyImpl(IBaseView mView) {
        this.mView = mView;
        mInjectPresenters = new ArrayList<>();
    }


    @Override
    public void bindPresenter() {
        //通过反射获取当前View的所有属性字段信息
        Field[] fields = mView.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            //通过注解找寻presenter的声明
            InjectPresenter presenter = field.getAnnotation(InjectPresenter.class);
            if (presenter != null) {
                try {
                    Class<?> presenterClass = field.getType();
                    // The field type must be a concrete class with an accessible no-argument
                    // constructor; an interface or abstract type throws InstantiationException,
                    // which is only logged, leaving that field unchanged.
                    BasePresenter myPresenter = (BasePresenter) presenterClass.newInstance();
                    myPresenter.attach(mView);
                    // Needed so private presenter fields can be written.
                    field.setAccessible(true);
                    field.set(mView, myPresenter);
                    mInjectPresenters.add(myPresenter);

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InstantiationException e) {
                    e.printStackTrace();
                } catch (ClassCastException e) {
                    // A field type that is not a BasePresenter stops binding with a
                    // RuntimeException instead of only being logged.
                    e.printStackTrace();
                    throw new RuntimeException(StringDecoder.RC4Decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }


    @Override
    public void unbindPresenter() {
        if (mInjectPresenters == null) {
            return;
        }
        for (BasePresenter mInjectPresenter : mInjectPresenters) {
            if (mInjectPresenter != null) {
                mInjectPresenter.detach();

            }
        }
        // Clearing lets a later bindPresenter start empty and keeps presenters from being detached
        // twice.
        mInjectPresenters.clear();

    }
}
