/*
 * Tests the store's payment QR code screen and the member-code scanner against the shared test
 * server, signing in before each test. The scanner is fed decoded text through its barcode
 * callback in place of a camera frame, and the test checks which screen or toast follows.
 */
package com.qualazo.store.appendplug.qrcode;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.qualazo.store.R;
import com.qualazo.store.TestShop;
import com.qualazo.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The store's payment QR code, and scanning a member's code to make an order. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeScreensTest {
    @BeforeClass
    public static void startServer() {
        TestShop.startServer();
    }

    @Before
    public void signIn() {
        TestShop.signIn();
    }

    @Test
    public void theStoreQrCodeImageIsLoadedFromTheServer() {
        ShowQRCodeActivity qr = TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), ShowQRCodeActivity.class));
        ImageView image = qr.findViewById(R.id.iv_qrcode);
        // The image is set only after the download, so the test polls for a drawable.
        TestShop.waitFor(() -> image.getDrawable() != null);
        assertEquals(View.GONE, qr.findViewById(R.id.progress).getVisibility());
        // The server's request log shows the image came from the store's QR path.
        assertTrue(TestShop.server().log().stream().anyMatch(l -> l.startsWith("GET /qr/store-1.png")));
    }

    /**
     * Launches the scanner and drains any screens it started, such as the camera permission
     * request. It then delivers text as a decoded QR result, so later started intents come from
     * the result alone.
     */
    private static ScanQRCodeActivity scan(String text) {
        ScanQRCodeActivity scan = TestShop.launch(new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class));
        // the camera permission request
        while (TestShop.nextStarted() != null) {
        }
        // what the barcode view hands its callback after decoding a frame
        scan.barcodeResult(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        return scan;
    }

    @Test
    public void aScannedMemberCodeOpensTheOrderFormWithThePhoneAndAnUnknownOneCloses() {
        scan("M102");
        // The member code leads to the order form, launched here from the intent the scanner
        // started.
        StoreCreateOrderActivity form = TestShop.launch(TestShop.waitForStarted());
        EditText phone = form.findViewById(R.id.order_phone).findViewById(R.id.view_warn_edit);
        // The phone field is filled from the member the server returned for the code.
        assertEquals("13900000002", phone.getText().toString());
        // looked up by the base64 of the scanned text
        assertTrue(TestShop.server().log().stream().anyMatch(l -> l.startsWith("GET /bbt-api/v2/user") && l.contains("TTEwMg")));

        // A code with no member makes the scanner finish with a toast instead of opening a form.
        ScanQRCodeActivity unknown = scan("nobody");
        TestShop.waitFor(unknown::isFinishing);
        assertEquals("No member with this code", ShadowToast.getTextOfLatestToast());
    }
}
