/*
 * Runs a bound service that streams network and cell statistics to clients over Messenger. A
 * client sends REG with its replyTo, which adds it to clients, starts a one-second traffic timer
 * and registers a PhoneStateListener. UNREG_MSG removes it, and once the list is empty the timer,
 * the listener and the service itself are stopped. The timer turns TrafficStats deltas into Kbps,
 * and the listener callbacks update the cell, signal and state fields and call updateState, which
 * rebuilds statsCsv; traffic samples and signal changes are both sent to every client as
 * DATA_TRAFFIC bundles. The clients list is shared by the handler, the timer thread and the
 * listener callbacks, so each use of it locks on the list.
 */
package com.ixnebex.myspeed.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ixnebex.myspeed.common.NPTApplication;

import npt.sdk.core.config.AppPrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class NetworkService extends Service {
	
	public PhoneListener phoneListener;
	/**
	 * Cell and operator identifiers filled in by onCellLocationChanged and, for psc, by
	 * updateState's cell scan; -1 means the last cell location was null.
	 */
	public int mcc = 0;
	public int mnc = 0;
	public int lac = 0;
	public int psc = 0;
	public int rnc = 0;
	
	public String dataConnectionState;
	public String dataActivityState;
	public String callState;
	public TelephonyManager telephony;
	public String radioGeneration = "", networkTypeName = "";
	public int cid = 0;
	public String operatorName = "Operator";
	
	public int rssiDbm;
	/**
	 * Static, so the value survives across service instances; it is written by
	 * onSignalStrengthsChanged and read by updateState when it builds statsCsv.
	 */
	public static int signalDbm;
	public float snr;
	public int ecIo;

	public int foregroundStarted;
	public static NetworkService instance;
	public ConnectivityManager connectivityManager;
	public NetworkInfo activeNetworkInfo;
	public String networkType = "";
	/**
	 * Zero means no baseline sample yet, which makes reportTraffic skip the rate calculation for
	 * that tick.
	 */
	public long prevRxBytes = 0;
	public long prevTxBytes = 0;
	/**
	 * Twelve empty comma-separated fields; updateState fills fields 1 to 6 and field 10 and leaves
	 * the rest empty.
	 */
	public String statsCsv = ",,,,,,,,,,,";
	/**
	 * The Handler is created with the service object, so incoming messages run on the looper of
	 * the thread that constructs the service.
	 */
	public final Messenger messenger = new Messenger(new IncomingHandler());
	public ArrayList<Messenger> clients = new ArrayList<Messenger>();
	public long intervalMs= 1000;
	public Timer timer;

	@Override
	public void onCreate() {
		// The service is being created
		super.onCreate();		
		
		instance = this;
		telephony = (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		LocalBroadcastManager.getInstance(this).registerReceiver(scriptReceiver, new IntentFilter("MSG_FROM_SCRIPT_RUNNER"));

		connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

	}

    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
        }
        // Resetting the byte counters makes the next startTimer treat its first tick as a fresh
        // baseline rather than computing a rate across the stopped period.
        timer = null;
        prevRxBytes = 0;
        prevTxBytes = 0;
    }

	public void startTimer() {
		// Guarded so that repeated REG messages never schedule a second timer.
		if (timer == null) {
			timer = new Timer();
			timer.scheduleAtFixedRate(new ReportTask(), intervalMs, intervalMs);
		}
	}

	public class ReportTask extends TimerTask {
		public void run() {
			reportTraffic();
		}
	}

	public void reportTraffic() {
		long rbytes = TrafficStats.getTotalRxBytes();
		long tbytes = TrafficStats.getTotalTxBytes();

		long download=0, upload = 0;

		// the first sample only records the counters, rates start with the next one
		if (prevRxBytes!=0) {
			// The delta counts as one second's traffic, which matches the 1000 ms interval: 250000
			// new bytes give 250000 * 8 / 1000 = 2000 Kbps.
			download= (((rbytes - prevRxBytes) * 8)/1000);
			upload=(((tbytes - prevTxBytes) * 8 )/1000);

		}
		prevRxBytes = rbytes;
		prevTxBytes = tbytes;

		NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
		String network = "None";
		if (activeNetwork != null) {
			boolean isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
			network=(isWiFi?"WiFi":"Mobile");
		}

		Bundle b = new Bundle();
		b.putString("key7", "Data: " + network);
		b.putString("key8", "Up: " + upload + " Kbps");
		b.putString("key9", "Down: "+ download  + " Kbps");
		sendToClients(DATA_TRAFFIC, 0, 0, b);
	}

	public BroadcastReceiver scriptReceiver;

	{
		scriptReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				int what = intent.getIntExtra("WHAT", -1);
				Bundle bundle = intent.getBundleExtra("DATA");

				if (!NPTApplication.autoStart) {
					String msg = "Got message: from ScriptRunner" + what;
				}
				// Messages with a WHAT of zero or more are fed into this service's own messenger
				// and handled exactly like client messages, except that they carry no replyTo.
				if (what >= 0) {
					Message msg = Message.obtain();
					msg.what = what;
					msg.arg1 = 0;
					msg.arg2 = 0;
					if (bundle != null) {
						msg.setData(bundle);
					}
					try {
						messenger.send(msg);
					} catch (RemoteException e) {
						e.printStackTrace();
					}
				}
			}
		};
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service if it is killed while started.
		return Service.START_STICKY;
	}



	@Override
  public IBinder onBind(Intent intent) {
		return messenger.getBinder();
	}
	@Override
	public void onDestroy() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(scriptReceiver);
		stopTimer();
		if (phoneListener != null) {
			unlistenPhoneState();
		}
		super.onDestroy();
	}
	
	@SuppressLint("HandlerLeak")
	public class IncomingHandler extends Handler { // Handler of incoming messages from clients.
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case STATE_RES:
					// The client answer first sends FINISH_REQ to every client through
					// updateState(true), then removes the foreground notification.
					updateState(true);
					stopForeground(true);
					break;
				case FOREGROUND_STARTED:
					foregroundStarted = 1;
					break;
				case REG:
					synchronized (clients) {
						clients.add(msg.replyTo);
					}
					startTimer();
					listenPhoneState();

					break;
				case UNREG_MSG:
					synchronized (clients) {
						clients.remove(msg.replyTo);
						// This break leaves the whole switch and releases the lock, so the stop
						// steps below run only when the list has become empty.
						if (!clients.isEmpty()) break;
					}
					// This stops the timer, the phone listener and the service once no clients
					// remain.
					stopTimer();
					unlistenPhoneState();

					stopSelf();

					break;
				default:
					super.handleMessage(msg);
			}
		}
	}

	public void listenPhoneState() {
		// Dropping the old listener first keeps only one registered listener however many clients
		// register.
		if (phoneListener != null) {
			unlistenPhoneState();
		}
		phoneListener = new PhoneListener();
		telephony.listen(phoneListener, 
			PhoneStateListener.LISTEN_DATA_CONNECTION_STATE | 
			PhoneStateListener.LISTEN_DATA_ACTIVITY | 
			PhoneStateListener.LISTEN_CELL_LOCATION | 
			PhoneStateListener.LISTEN_SIGNAL_STRENGTHS |
			PhoneStateListener.LISTEN_CALL_STATE
		);
	}

       /**
        * Unregisters the custom PhoneStateListener
        */
        public final void unlistenPhoneState() {
                // The same listener object passed to listen must be given here with LISTEN_NONE to
                // stop its callbacks.
                telephony.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
        }
	 
	public class PhoneListener extends PhoneStateListener {
		
		@Override
		public void onDataConnectionStateChanged(int state) {
			// In Wi-Fi mode the reported state comes from the active network's DetailedState
			// rather than from the telephony state, and the method returns early, without
			// updateState, unless the active network is Wi-Fi.
			if (AppPrefs.isWifi(NetworkService.this)) {
				NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
				if (activeNetwork == null) {
					return;
				}
				boolean isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
				activeNetworkInfo = (isWiFi ? activeNetwork : null);
				if (activeNetworkInfo == null) return;
				NetworkInfo.DetailedState detailedState = activeNetworkInfo.getDetailedState();

				if (detailedState == NetworkInfo.DetailedState.CONNECTED) {
					dataConnectionState = "Connected";
				} else if (detailedState == NetworkInfo.DetailedState.DISCONNECTED) {
					dataConnectionState = "Disconnected";
				} else if (detailedState == NetworkInfo.DetailedState.DISCONNECTING) {
					dataConnectionState = "Disconnecting";
				} else if (detailedState == NetworkInfo.DetailedState.SUSPENDED) {
					dataConnectionState = "Suspended";
				} else if (detailedState == NetworkInfo.DetailedState.AUTHENTICATING) {
					dataConnectionState = "Authenticating";
				} else if (detailedState == NetworkInfo.DetailedState.BLOCKED) {
					dataConnectionState = "Blocked";
				} else if (detailedState == NetworkInfo.DetailedState.FAILED) {
					dataConnectionState = "Failed";
				} else if (detailedState == NetworkInfo.DetailedState.IDLE) {
					dataConnectionState = "Idle";
				} else if (detailedState == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
					dataConnectionState = "Obtaining IP";
				} else if (detailedState == NetworkInfo.DetailedState.SCANNING) {
					dataConnectionState = "Scanning";
				}

			} else {
				// States not listed here leave dataConnectionState unchanged.
				if (state == TelephonyManager.DATA_CONNECTING) {
					dataConnectionState = "Connecting";
				} else if (state == TelephonyManager.DATA_CONNECTED) {
					dataConnectionState = "Connected";
				} else if (state == TelephonyManager.DATA_DISCONNECTED) {
					dataConnectionState = "Disconnected";
				} else if (state == TelephonyManager.DATA_SUSPENDED) {
					dataConnectionState = "Suspended";
				}
			}
			updateState(false);
			super.onDataConnectionStateChanged(state);
		}
		
		@Override
		public void onDataActivity(int direction) {
			switch (direction) {
		    
		    case TelephonyManager.DATA_ACTIVITY_NONE:
		    	dataActivityState = "None";
		    	break;
		    case TelephonyManager.DATA_ACTIVITY_IN:
		    	dataActivityState = "In";
		    	break;
		    case TelephonyManager.DATA_ACTIVITY_OUT:
		    	dataActivityState = "Out";
		    	break;
		    case TelephonyManager.DATA_ACTIVITY_INOUT:
		    	dataActivityState = "InOut";
		    	break;
		    case TelephonyManager.DATA_ACTIVITY_DORMANT:
		    	dataActivityState = "Dormant";
		    	break;
		    }
			updateState(false);
			super.onDataActivity(direction);
		}


		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			super.onSignalStrengthsChanged(signalStrength);
			if (telephony.getNetworkType() == TelephonyManager.NETWORK_TYPE_UMTS ||
					telephony.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSDPA ||
					telephony.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSUPA ||
					telephony.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPA ||
					telephony.getNetworkType() == TelephonyManager.NETWORK_TYPE_HSPAP) {

				// These values are read by position from the space-separated
				// SignalStrength.toString() text, so they depend on its layout; when too few parts
				// exist, the fields keep their previous values.
				String signalStrengthString = signalStrength.toString();
				String[] signalParts = signalStrengthString.split(" ");

				if (signalParts.length > 5) {
					try {
						// Integer division happens before the float assignment, so a part of 125
						// gives 12.0.
						snr = Integer.parseInt(signalParts[4]) / 10;
					} catch (NumberFormatException e) {
						snr = 0;
					}
				}

				// convert the GSM ASU value to dBm
				signalDbm = signalStrength.getGsmSignalStrength();
				// An ASU of 20 gives 2 * 20 - 113 = -73 dBm.
				signalDbm = (2 * signalDbm) - 113;
				ecIo = 0;
				rssiDbm = 0;

			} else 	if (telephony.getNetworkType() == TelephonyManager.NETWORK_TYPE_LTE) {// LTE ?

				// the LTE values are read from the fields of SignalStrength.toString()
				String signalStrengthString = signalStrength.toString();
				if (!NPTApplication.autoStart) {
					String msg = "ssignal=" + signalStrengthString;
				}

				String[] signalParts = signalStrengthString.split(" ");

				if (signalParts.length > 8) {
					try {
						rssiDbm = (2 * Integer.parseInt(signalParts[8])) - 113;
					} catch (NumberFormatException e) {
						rssiDbm = 0;
					}
				}

				if (signalParts.length > 9) {
					try {
						// Unlike the other parts, a parse failure here leaves signalDbm at its
						// previous value.
						signalDbm = Integer.parseInt(signalParts[9]);
					} catch (NumberFormatException e) {
						e.printStackTrace();
					}
				}
				if (signalParts.length > 10) {
					try {
						ecIo = Integer.parseInt(signalParts[10]);
					} catch (NumberFormatException e) {
						ecIo = 0;
					}
				}
				if (signalParts.length > 11) {
					try {

						snr = Integer.parseInt(signalParts[11]) / 10;
					} catch (Exception e) {
						snr = 0;
					}
				}

			} else {
				signalDbm = signalStrength.getGsmSignalStrength();
				signalDbm = (2 * signalDbm) - 113;
				ecIo = 0;
				rssiDbm = 0;
			}

			Bundle b = new Bundle();
            if (AppPrefs.isWifi(NetworkService.this)) {

                // In Wi-Fi mode the label is taken from the Wi-Fi RSSI and the operator is shown
                // as WiFi; otherwise it comes from signalDbm, and radioGeneration stays empty
                // until the first cell location update.
                b.putString("keySignal", AppPrefs.getSignalLabel(AppPrefs.getWifiRssi(NetworkService.this)));
                b.putString("keyTech", AppPrefs.getTechnology(NetworkService.this));
                b.putString("keyOperator", "WiFi");

            } else {
                b.putString("keySignal", AppPrefs.getSignalLabel(signalDbm));
                b.putString("keyTech", radioGeneration);

                String operator = AppPrefs.getString(NetworkService.this, "spn_name", "Operator");
                b.putString("keyOperator", operator.isEmpty()? "Operator" : operator);

            }

            updateState(false);
            sendToClients(DATA_TRAFFIC, 0, 0, b);
		}

		
		
		@Override
		public void onCellLocationChanged(CellLocation location) {
			super.onCellLocationChanged(location);
			Bundle b = new Bundle();
			if (location != null) {
				if (location instanceof GsmCellLocation) {
					 GsmCellLocation loc = (GsmCellLocation) location;
					cid = loc.getCid();
					lac = loc.getLac();
					psc = loc.getPsc();
					// The RNC is the upper 16 bits of the cell id: 0x0012ABCD gives 0x0012, which
					// is 18.
					rnc = ((loc.getCid()>>16) & 0xFFFF);
				}
				else if (location instanceof CdmaCellLocation) {
					 CdmaCellLocation loc = (CdmaCellLocation) location;			
					cid = loc.getBaseStationId();
					lac = loc.getBaseStationLatitude();
					psc = loc.getBaseStationLongitude();
					rnc = ((loc.getSystemId()>>16) & 0xFFFF);
				}
			} else {
			    cid = -1;
			    lac = -1;
			    psc = -1;
				rnc = -1;
			}
			b.putString("key1", "CID: "  + cid);
			// Zero or a negative PSC, including the -1 set for a null location, is shown as NA.
			b.putString("key2","PSC: " + (psc >0? psc :"NA"));
			b.putString("key4", "LAC: "  + lac);

			if (!NPTApplication.autoStart) {
				String msg = "RNC=" + rnc;
			}


			 if (!NPTApplication.autoStart) {
				String msg = "operator=" + telephony.getSimOperatorName() + telephony.getSimCountryIso();
            }
            String simOperator = telephony.getNetworkOperator();

			if (TextUtils.isEmpty(simOperator)) {
				mcc = 0;
				mnc = 0;
			} else {
				// The first three characters of the operator code are the MCC and the rest the
				// MNC, so "12345" gives MCC 123 and MNC 45.
				mcc = AppPrefs.toInt(simOperator.substring(0, 3));
				mnc = AppPrefs.toInt(simOperator.substring(3));
			}

			if (!NPTApplication.autoStart) {
				String msg = "details mcc1=" + mcc + "mnc1=" + mnc;
			}
			b.putString("key5", "MCC: " + mcc);
			b.putString("key6", "MNC: " + mnc);

			// radioGeneration and networkTypeName set here are read later by
			// onSignalStrengthsChanged and by updateState for statsCsv.
			radioGeneration = AppPrefs.getGeneration(AppPrefs.getRadioType(NetworkService.this));
			networkTypeName = AppPrefs.getTechName(telephony.getNetworkType());
			b.putString("keyTech", radioGeneration + ":" + networkTypeName);

			updateState(false);
		}
		
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
        	// Any other call state leaves callState unchanged.
        	if(state == TelephonyManager.CALL_STATE_IDLE) {
        		callState= "Idle";
        	} else if(state == TelephonyManager.CALL_STATE_RINGING) {
        		callState= "Ringing";
        	} else if(state == TelephonyManager.CALL_STATE_OFFHOOK) {
        		callState= "Offhook";
        	}
        	updateState(false);
            super.onCallStateChanged(state, incomingNumber);
        }
		
	}

	
	/**
	 * Synchronized so that updates from the handler and the listener callbacks build statsCsv one
	 * at a time.
	 */
	public final synchronized void updateState(boolean sendResp) {
			if (sendResp) {
				sendToClients(FINISH_REQ, 0,0, null);
			}

			NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
			if (activeNetwork != null) {
				boolean isWiFi = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
				networkType=(isWiFi?"WiFi":"Cellular");
			} else {
				networkType = "None";
			}
			if (AppPrefs.isWifi(this)) {
				operatorName = telephony.getSimOperatorName().toUpperCase(Locale.getDefault());
			} else {
				operatorName = AppPrefs.getString(this, "spn_name","Operator");
				if (operatorName.isEmpty()) operatorName = "Operator";
			}

			List<CellInfo> cellinfos = null;
			try {
				// Without both location permissions the method returns here, before the cell scan,
				// so statsCsv keeps its previous contents.
				if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED
						|| ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
						!= PackageManager.PERMISSION_GRANTED) {
					return;
				}
				cellinfos = telephony.getAllCellInfo();
			} catch (Exception e) {

			}

			if (cellinfos != null) {
				for (int i = 0; i < cellinfos.size(); i++) {
					// psc takes the PCI of each LTE cell up to and including the first registered
					// cell, so it ends on the registered cell when that cell is LTE.
					if (cellinfos.get(i) instanceof CellInfoLte) {

						CellInfoLte lte = (CellInfoLte) cellinfos.get(i);
						psc = lte.getCellIdentity().getPci();
					}
					if (cellinfos.get(i).isRegistered()) {
						break;
					}
				}
			}



			statsCsv =networkType +"," + radioGeneration + "," + networkTypeName + "," + operatorName + ","
			          + mcc + "," + mnc + ",,,," + signalDbm + ",,";
	}
	
	
	// messages the service receives from clients
	public static final int REG = 1;
	public static final int UNREG_MSG = 0;
	public static final int FOREGROUND_STARTED = 2;
	public static final int STATE_RES = 3;
	// messages the service sends to clients
	public static final int DATA_TRAFFIC    = 51;
	public static final int FINISH_REQ = 4;

	public final void sendToClients(final int what, int arg1, int arg2, Bundle data) {
		synchronized (clients) {
		// Walking backwards lets clients.remove(i) drop a failed client without skipping the one
		// after it.
		for (int i = clients.size() - 1; i >= 0; i--) {
			try {
				// A new Message is built for each client because each send hands that Message to
				// its target, while the Bundle is shared by every client.
				Message msg = Message.obtain();
				msg.what = what;
				msg.arg1 = arg1;
				msg.arg2 = arg2;
				if (data != null) {
					msg.setData(data);
				}
				clients.get(i).send(msg);
			} catch (Exception e) {
				// The client is dead. Remove it from the list & continue.
				clients.remove(i);
			}
		}
		}
	}
}
