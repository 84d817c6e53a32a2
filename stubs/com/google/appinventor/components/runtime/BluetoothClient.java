// Stand-in for the component runtime's BluetoothClient: a serial-port (RFCOMM) link to a paired device.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient implements Component {
    private static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private final Form form;
    private int delimiterByte;
    private boolean disconnectOnError;
    private BluetoothSocket socket;

    public BluetoothClient(Form form) {
        this.form = form;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /**
     * The byte that ends a text received from the device.
     */
    public void DelimiterByte(int newDelimiterByte) {
        // This stub only stores the value; it has no receiving methods that would use it.
        delimiterByte = newDelimiterByte;
    }

    /**
     * Whether a failed write closes the connection.
     */
    public void DisconnectOnError(boolean disconnect) {
        disconnectOnError = disconnect;
    }

    /**
     * The paired devices, each as its address, a space and its name.
     */
    public List<String> AddressesAndNames() {
        requireConnectPermission();
        List<String> addressesAndNames = new ArrayList<>();
        for (BluetoothDevice device : adapter().getBondedDevices()) {
            addressesAndNames.add(device.getAddress() + " " + device.getName());
        }
        return addressesAndNames;
    }

    /**
     * Connects to the device at the address that the text starts with; false when the address is
     * not a Bluetooth address or the device does not answer.
     */
    public boolean Connect(String address) {
        requireConnectPermission();
        String deviceAddress = address.trim().split(" ", 2)[0];
        if (!BluetoothAdapter.checkBluetoothAddress(deviceAddress)) {
            // This stub returns false quietly, where the real component also raises ErrorOccurred
            // for an invalid address.
            return false;
        }
        disconnect();
        BluetoothSocket newSocket = null;
        try {
            newSocket = adapter().getRemoteDevice(deviceAddress).createRfcommSocketToServiceRecord(SERIAL_PORT_UUID);
            newSocket.connect();
            socket = newSocket;
            return true;
        } catch (IOException e) {
            close(newSocket);
            return false;
        }
    }

    public void SendText(String text) {
        if (socket == null) {
            // The real component reports not being connected, and failed writes, through the
            // form's ErrorOccurred event and then returns. This stub throws YailRuntimeError
            // instead.
            throw new YailRuntimeError("Not connected to a Bluetooth device.", "Bluetooth Error");
        }
        try {
            socket.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
            socket.getOutputStream().flush();
        } catch (IOException e) {
            if (disconnectOnError) {
                disconnect();
            }
            throw new YailRuntimeError("Could not send text to the Bluetooth device: " + e.getMessage(),
                    "Bluetooth Error");
        }
    }

    private BluetoothAdapter adapter() {
        return form.getSystemService(BluetoothManager.class).getAdapter();
    }

    private void requireConnectPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && form.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            throw new PermissionException(Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

    private void disconnect() {
        close(socket);
        socket = null;
    }

    private static void close(BluetoothSocket closing) {
        if (closing != null) {
            try {
                closing.close();
            } catch (IOException ignored) {
            }
        }
    }
}
