package pelbetix.com.guardwatch;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.TextView;

public class ActTestCaculation extends Activity {
    TextView txtBearingNo;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // save state
        savedInstanceState.putString ("NFCsencer.DBid", NFCsencer.DBid);
        savedInstanceState.putString ("NFCsencer.opLiveAccount", NFCsencer.opLiveAccount);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        ActLogin.context = getApplicationContext();

        // views not set up after process restore: go back to login
        if (txtBearingNo==null) {
            if(savedInstanceState != null) {
                if (savedInstanceState.containsKey("NFCsencer.DBid")) {
                    Intent intent = new Intent();
                    intent.setClass(ActTestCaculation.this, ActLogin.class);
                    intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ActTestCaculation.this.startActivity(intent);
                    ActTestCaculation.this.finish();
                }
            }
        }

        // Restoring is skipped entirely when there is no saved state, including the super call.
        if(savedInstanceState == null) {
            return;
        }
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState.containsKey("NFCsencer.DBid")) {
            System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
            System.err.println ( savedInstanceState.getString("NFCsencer.DBid" ));
            System.err.println("/////////////////////////////////////////////////////////////////////////////////////////////////");
            // NFCsencer fields are static and are lost when the process dies, so they are copied
            // back from the bundle.
            NFCsencer.DBid=savedInstanceState.getString("NFCsencer.DBid");  }		// restore static variable
        if (savedInstanceState.containsKey("NFCsencer.opLiveAccount"))
            NFCsencer.opLiveAccount=savedInstanceState.getString("NFCsencer.opLiveAccount");		// restore static variable
    }


    @Override
    protected void onResume() {
        super.onResume();

        // FLAG_ACTIVITY_SINGLE_TOP makes a scanned tag arrive in onNewIntent on this running
        // instance instead of starting a new one.
        PendingIntent pi = PendingIntent.getActivity(this, 0,
                new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);

        NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(this);

        IntentFilter mFilters[] = new IntentFilter[] {
                new IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED),
        };

        try {
            // getDefaultAdapter returns null on devices without NFC; the resulting exception is
            // caught here, so the activity still runs without tag dispatch.
            mAdapter.enableForegroundDispatch(this, pi, mFilters, null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        Tag mytag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        // Cleared before every scan, whether or not the action matches one of the three handled
        // below.
        NFCsencer.snClicked=false;
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        }else if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        }else if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);

        }
    }
    void processIntent(Intent intent) {
    }
}
