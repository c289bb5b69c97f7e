/*
 * Defines the Binder interface through which a caller asks the other side to run or cancel an HTTP
 * request identified by a request id. The request body travels as a ParcelFileDescriptor, and the
 * outcome comes back through an IExtensionResultCallback. Stub is the receiving side: onTransact
 * checks the interface token, reads the arguments in a fixed order and calls the abstract methods.
 * Proxy is the sending side: it writes the token and the same arguments in the same order, then
 * transacts with FLAG_ONEWAY, so calls return without waiting and no reply is read. The nested
 * _Parcel helper writes a presence marker before each descriptor so that null can cross the
 * boundary.
 */
package com.m3u.extension.transport.android.ipc;

public interface IExtensionHostBridge extends android.os.IInterface
{
  /** Default implementation for IExtensionHostBridge. */
  public static class Default implements IExtensionHostBridge
  {
    /**
     * Both methods do nothing, and asBinder returns null, so a Default cannot be passed across a
     * Binder.
     */
    @Override public void executeHttp(java.lang.String requestId, android.os.ParcelFileDescriptor requestPfd, IExtensionResultCallback callback) {}
    @Override public void cancelHttp(java.lang.String requestId) {}
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements IExtensionHostBridge
  {
    /** Construct the stub at attach it to the interface. */
    @SuppressWarnings("this-escape")
    public Stub()
    {
      // Registering under DESCRIPTOR is what lets asInterface in the same process find this object
      // through queryLocalInterface.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.m3u.extension.transport.android.ipc.IExtensionHostBridge interface,
     * generating a proxy if needed.
     */
    public static IExtensionHostBridge asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      // When the binder lives in this process, the object itself is returned and calls skip
      // parceling; otherwise a Proxy wraps the remote binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IExtensionHostBridge))) {
        return (IExtensionHostBridge)iin;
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
      // Only user transaction codes must carry the interface token; system codes such as
      // INTERFACE_TRANSACTION are handled without it.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        // Codes count up from FIRST_CALL_TRANSACTION, executeHttp at +0 and cancelHttp at +1, and
        // both sides must number them the same way or a call reaches the wrong method.
        case TRANSACTION_executeHttp:
        {
          java.lang.String _arg0;
          // Reads requestId, then the optional descriptor, then the callback binder, which is the
          // order Proxy.executeHttp writes them; reordering either side would misread the parcel.
          _arg0 = data.readString();
          android.os.ParcelFileDescriptor _arg1;
          _arg1 = (android.os.ParcelFileDescriptor) _Parcel.readFileDescriptor(data);
          IExtensionResultCallback _arg2;
          _arg2 = IExtensionResultCallback.Stub.asInterface(data.readStrongBinder());
          this.executeHttp(_arg0, _arg1, _arg2);
          break;
        }
        case TRANSACTION_cancelHttp:
        {
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.cancelHttp(_arg0);
          break;
        }
        default:
        {
          // Codes not handled here go to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Handled calls report true with nothing written to the reply, since callers send them
      // one-way.
      return true;
    }
    public static class Proxy implements IExtensionHostBridge
    {
      /**
       * Every call from this proxy is sent through this binder.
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
      @Override public void executeHttp(java.lang.String requestId, android.os.ParcelFileDescriptor requestPfd, IExtensionResultCallback callback)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = null;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(requestId);
            _Parcel.writeFileDescriptor(_data, requestPfd);
            _data.writeStrongInterface(callback);
            // The reply parcel stays null because FLAG_ONEWAY returns without waiting for the
            // other side to run the method.
            mRemote.transact(Stub.TRANSACTION_executeHttp, _data, _reply, android.os.IBinder.FLAG_ONEWAY);
          }
          finally {
            _data.recycle();
          }
        }
        catch (java.lang.Throwable t) {
          // Any Throwable, including a checked RemoteException, escapes unchanged even though
          // executeHttp declares no exceptions.
          throw rethrow(t);
        }
      }
      @Override public void cancelHttp(java.lang.String requestId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = null;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestId);
          // Unlike executeHttp, a RemoteException here reaches the caller through the declared
          // throws clause.
          mRemote.transact(Stub.TRANSACTION_cancelHttp, _data, _reply, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          _data.recycle();
        }
      }
      /** Rethrows the given throwable unchanged without declaring it. */
      @SuppressWarnings("unchecked")
      private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The cast to the type parameter T is erased at runtime, so even a checked exception is
        // thrown without a throws clause. The RuntimeException return type lets callers write
        // throw rethrow(t).
        throw (T) thrown;
      }
    }
    /** @hide */
    static final int TRANSACTION_executeHttp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    /** @hide */
    static final int TRANSACTION_cancelHttp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  public void executeHttp(java.lang.String requestId, android.os.ParcelFileDescriptor requestPfd, IExtensionResultCallback callback);
  /**
   * Cancels a pending HTTP request.
   * 
   * @param requestId The ID of the request to cancel.
   */
  public void cancelHttp(java.lang.String requestId) throws android.os.RemoteException;
  class _Parcel {
    private static <T> T readTypedObject(android.os.Parcel parcel, android.os.Parcelable.Creator<T> c) {
      // A non-zero int marks a present object, which the creator then reads; zero means null and
      // nothing more is read.
      if (parcel.readInt() != 0) {
          return c.createFromParcel(parcel);
      } else {
          return null;
      }
    }
    private static <T extends android.os.Parcelable> void writeTypedObject(android.os.Parcel parcel, T value, int parcelableFlags) {
      // Writes 1 followed by the object, or a lone 0 for null, which is the layout readTypedObject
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
      writeTypedObject(parcel, value, 0);
    }
  }
  /**
   * Proxy writes this token first in every call, and enforceInterface on the receiving side
   * rejects a call whose token differs, so both sides need the identical string.
   */
  public static final java.lang.String DESCRIPTOR = "com.m3u.extension.transport.android.ipc.IExtensionHostBridge";
}
