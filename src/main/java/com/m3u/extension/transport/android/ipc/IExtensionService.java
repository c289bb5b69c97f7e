/*
 * Defines the Binder interface a client uses to drive an extension through five calls: handshake,
 * openManifest, invoke, cancel and health, each keyed by a request id. Proxy sends every call
 * one-way, so results come back through the IExtensionResultCallback passed with the call instead
 * of a reply parcel; cancel carries only the id. invoke also passes an IExtensionHostBridge, which
 * gives the receiving side a binder on which it can call executeHttp and cancelHttp.
 * Stub.onTransact reads each call's arguments in exactly the order the matching Proxy method
 * writes them. Both sides number the five calls from FIRST_CALL_TRANSACTION in declaration order.
 */
package com.m3u.extension.transport.android.ipc;

public interface IExtensionService extends android.os.IInterface
{
  /** Default implementation for IExtensionService. */
  public static class Default implements IExtensionService
  {
    /**
     * Every method ignores its arguments and never calls back; asBinder returns null.
     */
    @Override public void handshake(java.lang.String requestId, android.os.ParcelFileDescriptor requestPfd, IExtensionResultCallback callback) {}
    @Override public void openManifest(java.lang.String requestId, IExtensionResultCallback callback) {}
    @Override public void invoke(java.lang.String requestId, java.lang.String method, java.lang.String payloadJson, int timeoutMs, android.os.ParcelFileDescriptor requestPfd, IExtensionHostBridge hostBridge, IExtensionResultCallback callback) {}
    @Override public void cancel(java.lang.String requestId) {}
    @Override public void health(java.lang.String requestId, IExtensionResultCallback callback) {}
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements IExtensionService
  {
    /** Construct the stub at attach it to the interface. */
    @SuppressWarnings("this-escape")
    public Stub()
    {
      // Attaching under DESCRIPTOR is what makes the same-process shortcut in asInterface work.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.m3u.extension.transport.android.ipc.IExtensionService interface,
     * generating a proxy if needed.
     */
    public static IExtensionService asInterface(android.os.IBinder obj)
    {
      // A null binder yields null rather than a proxy.
      if ((obj==null)) {
        return null;
      }
      // A binder hosted in this process hands back the Stub itself, so its calls run directly
      // without parceling; otherwise a Proxy is created.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IExtensionService))) {
        return (IExtensionService)iin;
      }
      return new Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      // The interface token is checked only for user codes; system codes such as
      // INTERFACE_TRANSACTION skip it.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          // Answers a descriptor query with DESCRIPTOR.
          reply.writeString(descriptor);
          return true;
        }
        // Codes run from FIRST_CALL_TRANSACTION + 0 for handshake through + 4 for health, in
        // declaration order; inserting a call in the middle shifts every later code on both sides.
        case TRANSACTION_handshake:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          android.os.ParcelFileDescriptor _arg1;
          // The descriptor follows an int marker and is null when the marker is zero.
          _arg1 = (android.os.ParcelFileDescriptor) _Parcel.readFileDescriptor(data);
          IExtensionResultCallback _arg2;
          _arg2 = IExtensionResultCallback.Stub.asInterface(data.readStrongBinder());
          this.handshake(_arg0, _arg1, _arg2);
          break;
        }
        case TRANSACTION_openManifest:
        {
          java.lang.String _arg0;
          // openManifest carries no descriptor, only requestId and the callback binder.
          _arg0 = data.readString();
          IExtensionResultCallback _arg1;
          _arg1 = IExtensionResultCallback.Stub.asInterface(data.readStrongBinder());
          this.openManifest(_arg0, _arg1);
          break;
        }
        case TRANSACTION_invoke:
        {
          java.lang.String _arg0;
          // Seven arguments are read in the order requestId, method, payloadJson, timeoutMs,
          // requestPfd, hostBridge, callback. Proxy.invoke writes that same order, so any change
          // must be made on both sides together.
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          int _arg3;
          _arg3 = data.readInt();
          android.os.ParcelFileDescriptor _arg4;
          _arg4 = (android.os.ParcelFileDescriptor) _Parcel.readFileDescriptor(data);
          IExtensionHostBridge _arg5;
          // Each binder is unwrapped separately, so hostBridge and callback may each be a local
          // object or a proxy, or null when a null binder was written.
          _arg5 = IExtensionHostBridge.Stub.asInterface(data.readStrongBinder());
          IExtensionResultCallback _arg6;
          _arg6 = IExtensionResultCallback.Stub.asInterface(data.readStrongBinder());
          this.invoke(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
          break;
        }
        case TRANSACTION_cancel:
        {
          java.lang.String _arg0;
          // cancel carries only the id of the request to stop.
          _arg0 = data.readString();
          this.cancel(_arg0);
          break;
        }
        case TRANSACTION_health:
        {
          java.lang.String _arg0;
          // health reads requestId followed by the callback binder.
          _arg0 = data.readString();
          IExtensionResultCallback _arg1;
          _arg1 = IExtensionResultCallback.Stub.asInterface(data.readStrongBinder());
          this.health(_arg0, _arg1);
          break;
        }
        default:
        {
          // Unrecognized codes go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Returning true marks the transaction as handled; no reply data is written for these
      // one-way calls.
      return true;
    }
    public static class Proxy implements IExtensionService
    {
      /**
       * Every call from this proxy goes through this remote binder.
       */
      private android.os.IBinder mRemote;
      public Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void handshake(java.lang.String requestId, android.os.ParcelFileDescriptor requestPfd, IExtensionResultCallback callback)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = null;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(requestId);
            // A null requestPfd is sent as a lone 0 marker and arrives as null.
            _Parcel.writeFileDescriptor(_data, requestPfd);
            _data.writeStrongInterface(callback);
            // FLAG_ONEWAY makes transact return without waiting for handshake to run, which is why
            // the reply parcel stays null.
            mRemote.transact(Stub.TRANSACTION_handshake, _data, _reply, android.os.IBinder.FLAG_ONEWAY);
          }
          finally {
            _data.recycle();
          }
        }
        catch (java.lang.Throwable t) {
          // handshake declares no exceptions, so a RemoteException from transact escapes unchanged
          // through rethrow.
          throw rethrow(t);
        }
      }
      @Override public void openManifest(java.lang.String requestId, IExtensionResultCallback callback)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = null;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(requestId);
            _data.writeStrongInterface(callback);
            // openManifest is one-way as well; its result can only arrive through callback.
            mRemote.transact(Stub.TRANSACTION_openManifest, _data, _reply, android.os.IBinder.FLAG_ONEWAY);
          }
          finally {
            _data.recycle();
          }
        }
        catch (java.lang.Throwable t) {
          throw rethrow(t);
        }
      }
      @Override public void invoke(java.lang.String requestId, java.lang.String method, java.lang.String payloadJson, int timeoutMs, android.os.ParcelFileDescriptor requestPfd, IExtensionHostBridge hostBridge, IExtensionResultCallback callback)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = null;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(requestId);
            _data.writeString(method);
            _data.writeString(payloadJson);
            // timeoutMs is sent as a plain int, and the Proxy does not enforce it.
            _data.writeInt(timeoutMs);
            _Parcel.writeFileDescriptor(_data, requestPfd);
            // A null hostBridge or callback is written as a null binder, and asInterface on the
            // receiving side turns it back into null.
            _data.writeStrongInterface(hostBridge);
            _data.writeStrongInterface(callback);
            mRemote.transact(Stub.TRANSACTION_invoke, _data, _reply, android.os.IBinder.FLAG_ONEWAY);
          }
          finally {
            // Recycling in finally returns the data parcel to the pool even when transact throws.
            _data.recycle();
          }
        }
        catch (java.lang.Throwable t) {
          throw rethrow(t);
        }
      }
      @Override public void cancel(java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = null;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestId);
          // cancel declares RemoteException, so a transact failure reaches the caller directly
          // instead of through rethrow.
          mRemote.transact(Stub.TRANSACTION_cancel, _data, _reply, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      @Override public void health(java.lang.String requestId, IExtensionResultCallback callback)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = null;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(requestId);
            _data.writeStrongInterface(callback);
            // health is one-way, so its answer can only come back through callback.
            mRemote.transact(Stub.TRANSACTION_health, _data, _reply, android.os.IBinder.FLAG_ONEWAY);
          }
          finally {
            _data.recycle();
          }
        }
        catch (java.lang.Throwable t) {
          throw rethrow(t);
        }
      }
      /** Rethrows the given throwable unchanged without declaring it. */
      @SuppressWarnings("unchecked")
      private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast to T is erased at runtime, so even a checked exception is thrown without a
        // throws clause. The RuntimeException return type lets the callers above write throw
        // rethrow(t).
        throw (T) thrown;
      }
    }
    /** @hide */
    static final int TRANSACTION_handshake = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    /** @hide */
    static final int TRANSACTION_openManifest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    /** @hide */
    static final int TRANSACTION_invoke = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    /** @hide */
    static final int TRANSACTION_cancel = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    /** @hide */
    static final int TRANSACTION_health = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
  }
  public void handshake(java.lang.String requestId, android.os.ParcelFileDescriptor requestPfd, IExtensionResultCallback callback);
  public void openManifest(java.lang.String requestId, IExtensionResultCallback callback);
  public void invoke(java.lang.String requestId, java.lang.String method, java.lang.String payloadJson, int timeoutMs, android.os.ParcelFileDescriptor requestPfd, IExtensionHostBridge hostBridge, IExtensionResultCallback callback);
  /**
   * Cancels a pending extension request.
   * 
   * @param requestId The ID of the request to cancel.
   */
  public void cancel(java.lang.String requestId) throws android.os.RemoteException;
  public void health(java.lang.String requestId, IExtensionResultCallback callback);
  class _Parcel {
    private static <T> T readTypedObject(android.os.Parcel parcel, android.os.Parcelable.Creator<T> c) {
      // A non-zero int means an object follows and is built by the creator; zero gives null.
      if (parcel.readInt() != 0) {
          return c.createFromParcel(parcel);
      } else {
          return null;
      }
    }
    private static <T extends android.os.Parcelable> void writeTypedObject(android.os.Parcel parcel, T value, int parcelableFlags) {
      // Writes 1 followed by the object, or a lone 0 for null, matching what readTypedObject
      // expects.
      if (value != null) {
        parcel.writeInt(1);
        value.writeToParcel(parcel, parcelableFlags);
      }
      else {
        parcel.writeInt(0);
      }
    }
    public static Object readFileDescriptor(android.os.Parcel parcel) {
      Object _result;
      _result = readTypedObject(parcel, android.os.ParcelFileDescriptor.CREATOR);
      return _result;
    }
    public static void writeFileDescriptor(android.os.Parcel parcel, android.os.ParcelFileDescriptor value) {
      // The descriptor is written with flags 0.
      writeTypedObject(parcel, value, 0);
    }
  }
  /**
   * This string goes first in every proxied call and must match on both sides, or enforceInterface
   * rejects the call.
   */
  public static final java.lang.String DESCRIPTOR = "com.m3u.extension.transport.android.ipc.IExtensionService";
}
