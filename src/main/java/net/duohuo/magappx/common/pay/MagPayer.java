package net.duohuo.magappx.common.pay;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * Pays an order: from the user's wallet, or through a payment service (WeChat Pay, Alipay). The
 * payment services are not on this host; an order paid through them counts as paid once the server
 * says so.
 */
public class MagPayer {
    public static final String WALLET = "wallet";

    /** Hears how a payment ends; a wallet payment ends in onWalletSuccess, which goes on to onSuccess. */
    public abstract static class PayCallBack {
        /**
         * Set only by onWalletSuccess, so it stays false after a payment-service success.
         */
        private boolean walletPaid;

        public abstract void onSuccess();

        public void onWalletSuccess() {
            walletPaid = true;
            onSuccess();
        }

        public void onFail(int code, String msg) {
        }

        public boolean isWalletPaid() {
            return walletPaid;
        }
    }

    public static void pay(PayInfo payInfo, String method, final PayCallBack callBack) {
        // A wallet payment is a single server call on the order number.
        if (WALLET.equals(method)) {
            Net.url(API.Common.orderPay).param("order_num", payInfo.getOrderNum()).post(new Task<Result>() {
                @Override
                public void onResult(Result result) {
                    if (result.success()) {
                        callBack.onWalletSuccess();
                    } else {
                        callBack.onFail(-1, result.msg());
                    }
                }
            });
            return;
        }
        // Other methods first register the order with its pay_type; the check below runs only if
        // that succeeds.
        Net.url(API.Common.orderCreate).param("order_num", payInfo.getOrderNum()).param("pay_type", method).post(new Task<Result>() {
            @Override
            public void onResult(Result created) {
                if (!created.success()) {
                    callBack.onFail(-1, created.msg());
                    return;
                }
                // Checks the order number the server answered with, not the one sent.
                Net.url(API.Common.checkPay).param("order_num", created.getData().getString("order_num")).get(new Task<Result>() {
                    @Override
                    public void onResult(Result paid) {
                        // Only a successful answer whose "paid" is true counts; a missing "paid"
                        // reads as false.
                        if (paid.success() && paid.getData().getBooleanValue("paid")) {
                            callBack.onSuccess();
                        } else {
                            // -2 means the payment isn't done; -1 above means the server refused
                            // the request.
                            callBack.onFail(-2, "支付未完成");
                        }
                    }
                });
            }
        });
    }
}
