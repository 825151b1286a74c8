/*
 * Loads province, city and bank lists from JSON files bundled in the app's assets and hands each
 * one to the view through its own callback. Each load method builds a one-item Flowable that reads
 * and parses its file, puts the parsed list into a fresh BankOpenAccountBean with only that list
 * set, emits the bean and completes. The stream goes through the shared RxUtils scheduler
 * transformer, and its subscription is registered with addDisposable. The three methods share no
 * state and can be called in any order, and cities are picked by the key the caller passes.
 */
package com.rensafen.bidder.presenter.apply.shop;

import android.content.Context;

import com.rensafen.bidder.base.presenter.RxPresenter;
import com.rensafen.bidder.contract.apply.shop.BankOpenAccountListContract;
import com.rensafen.bidder.model.bean.BankOpenAccountBean;
import com.rensafen.bidder.model.bean.BankOpenAccountBean.Bank;
import com.rensafen.bidder.model.bean.BankOpenAccountBean.BankCity;
import com.rensafen.bidder.model.bean.BankOpenAccountBean.BankProvince;
import com.rensafen.bidder.network.response.Error;
import com.rensafen.bidder.other.rx.RxResourceSubscriber;
import com.rensafen.bidder.other.rx.RxUtils;
import com.rensafen.bidder.other.utils.FileUtils;
import com.rensafen.bidder.other.utils.JsonUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.inject.Inject;

public class BankOpenAccountListPresenter
        extends RxPresenter<BankOpenAccountListContract.View>
        implements BankOpenAccountListContract.Presenter {

    /**
     * Takes no dependencies; mView, which the subscribers below call, comes from the RxPresenter
     * base class.
     */
    @Inject
    public BankOpenAccountListPresenter() {

    }

    @Override
    public void loadBankProvinces(Context context) {
        // Reading and parsing happen inside the Flowable, so they run only on subscription; since
        // one item is emitted, the BUFFER strategy never holds more than one value.
        Flowable<BankOpenAccountBean> flowable1 = Flowable.create(e -> {
            try {
                String json = FileUtils.getJsonFromAssets(context, "bankProvince.json");
                BankOpenAccountBean result = new BankOpenAccountBean();

                List<BankProvince> provinces = JsonUtils.fromJsonAsList(json, BankProvince.class);
                result.setProvinces(provinces);

                e.onNext(result);
                e.onComplete();
            } catch (Exception ex) {
                // A read or parse failure is sent to the subscriber as an error instead of being
                // thrown, so the view callback below is skipped.
                e.onError(ex);
            }
        }, BackpressureStrategy.BUFFER);

        Disposable disposable = flowable1
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<BankOpenAccountBean>(mView) {
                    // mView goes to RxResourceSubscriber's constructor; this override forwards
                    // only an error-free result, and nothing happens here when error is set.
                    @Override
                    public void onSubscribe(BankOpenAccountBean data, Error error) {
                        if (error == null) {
                            BankOpenAccountListPresenter.this.mView.onLoadBankProvinces(data);
                        }
                    }
                });
        // Registered with the presenter's other subscriptions through addDisposable.
        addDisposable(disposable);
    }

    @Override
    public void loadBankCities(Context context, String provinceName) {
        // Same one-shot pattern as loadBankProvinces, except that the city file is read in full
        // and then filtered to one key.
        Flowable<BankOpenAccountBean> flowable1 = Flowable.create(e -> {
            try {
                String json = FileUtils.getJsonFromAssets(context, "bankCity.json");
                BankOpenAccountBean result = new BankOpenAccountBean();

                // The file maps each province id (the one the province step passes) to its city
                // list, so the whole file is parsed even though only one province is used.
                Map<String, List<BankCity>> allMap = new Gson().fromJson(json, new TypeToken<Map<String, List<BankCity>>>() {
                }.getType());
                Set<Entry<String, List<BankCity>>> entrys = allMap.entrySet();
                // Map keys are unique, so at most one entry can match; break only stops the scan
                // early. Example: for provinceName "P2" with keys "P1", "P2" and "P3", the loop
                // skips "P1", takes the list under "P2" and stops.
                for (Entry<String, List<BankCity>> entry : entrys) {
                    String key = entry.getKey();
                    // Matching is exact and case-sensitive through equals; if no key matches, the
                    // bean is emitted with cities never set.
                    if (key.equals(provinceName)) {
                        List<BankCity> value = entry.getValue();
                        result.setCities(value);
                        break;
                    }
                }

                e.onNext(result);
                e.onComplete();
            } catch (Exception ex) {
                e.onError(ex);
            }
        }, BackpressureStrategy.BUFFER);

        Disposable disposable = flowable1
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<BankOpenAccountBean>(mView) {
                    @Override
                    public void onSubscribe(BankOpenAccountBean data, Error error) {
                        if (error == null) {
                            BankOpenAccountListPresenter.this.mView.onLoadBankCities(data);
                        }
                    }
                });
        addDisposable(disposable);
    }

    @Override
    public void loadBanks(Context context) {
        // Uses an explicit FlowableOnSubscribe instead of a lambda but follows the same steps as
        // the other two loaders: read bankList.json, parse it as a list of Bank, emit once,
        // complete.
        Flowable<BankOpenAccountBean> flowable1 = Flowable.create(new FlowableOnSubscribe<BankOpenAccountBean>() {
            @Override
            public void subscribe(FlowableEmitter<BankOpenAccountBean> e) throws Exception {
                try {
                    String json = FileUtils.getJsonFromAssets(context, "bankList.json");
                    BankOpenAccountBean result = new BankOpenAccountBean();

                    List<Bank> banks = JsonUtils.fromJsonAsList(json, Bank.class);
                    result.setBanks(banks);

                    e.onNext(result);
                    e.onComplete();
                } catch (Exception ex) {
                    e.onError(ex);
                }
            }
        }, BackpressureStrategy.BUFFER);

        Disposable disposable = flowable1
                .compose(RxUtils.rxSchedulers())
                .subscribeWith(new RxResourceSubscriber<BankOpenAccountBean>(mView) {
                    @Override
                    public void onSubscribe(BankOpenAccountBean data, Error error) {
                        // Forwards to onLoadBanks only when error is null.
                        if (error == null) {
                            BankOpenAccountListPresenter.this.mView.onLoadBanks(data);
                        }
                    }
                });
        addDisposable(disposable);
    }

}
