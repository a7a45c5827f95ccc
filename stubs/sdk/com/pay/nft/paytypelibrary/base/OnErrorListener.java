// Stand-in for the SandPay NFT cashier SDK (com.pay.nft.paytypelibrary.base.OnErrorListener), a vendor AAR not served on Maven.
package com.pay.nft.paytypelibrary.base;

/**
 * Failure of NFTPayUtil.CashierPaySingle.
 */
public interface OnErrorListener {
    void onError(String msg);
}
