/*
 * Carries the outcome of a request back to whoever sent it. onSuccess passes the request id with
 * an optional ParcelFileDescriptor for the response, and onFailure passes the id with a code and a
 * message string. A Stub subclass receives these calls and dispatches them by transaction code,
 * while Proxy parcels them for a remote binder. Both calls go out with FLAG_ONEWAY, so the sender
 * does not wait for the handler. IExtensionHostBridge and IExtensionService take an instance as a
 * parameter and unwrap it with Stub.asInterface.
 */
package com.m3u.extension.transport.android.ipc;

public interface IExtensionResultCallback extends android.os.IInterface
{
  /** Default implementation for IExtensionResultCallback. */
  public static class Default implements IExtensionResultCallback
  {
    /**
     * Both callbacks ignore their arguments, and asBinder returns null.
     */
    @Override public void onSuccess(java.lang.String requestId, android.os.ParcelFileDescriptor responsePfd) {}
    @Override public void onFailure(java.lang.String requestId, java.lang.String code, java.lang.String message) {}
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements IExtensionResultCallback
  {
    /** Construct the stub at attach it to the interface. */
    @SuppressWarnings("this-escape")
    public Stub()
    {
      // Attaching under DESCRIPTOR lets queryLocalInterface in this process return this object
      // directly.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.m3u.extension.transport.android.ipc.IExtensionResultCallback interface,
     * generating a proxy if needed.
     */
    public static IExtensionResultCallback asInterface(android.os.IBinder obj)
    {
      // A null binder gives a null callback rather than a proxy, so callers must check the result.
      if ((obj==null)) {
        return null;
      }
      // A same-process object is returned as is; any other binder is wrapped in a Proxy.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof IExtensionResultCallback))) {
        return (IExtensionResultCallback)iin;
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
      // The interface token is enforced for user codes only, so INTERFACE_TRANSACTION below needs
      // none.
      if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          // A descriptor query is answered by writing DESCRIPTOR into the reply.
          reply.writeString(descriptor);
          return true;
        }
        // onSuccess uses FIRST_CALL_TRANSACTION + 0 and onFailure uses + 1; a peer that numbers
        // them differently would run the wrong callback.
        case TRANSACTION_onSuccess:
        {
          java.lang.String _arg0;
          // Reads requestId and then the optional response descriptor, the order Proxy.onSuccess
          // writes them.
          _arg0 = data.readString();
          android.os.ParcelFileDescriptor _arg1;
          _arg1 = (android.os.ParcelFileDescriptor) _Parcel.readFileDescriptor(data);
          this.onSuccess(_arg0, _arg1);
          break;
        }
        case TRANSACTION_onFailure:
        {
          java.lang.String _arg0;
          // Three strings are read as requestId, code, message, and a null string written by the
          // proxy reads back as null.
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          this.onFailure(_arg0, _arg1, _arg2);
          break;
        }
        default:
        {
          // Unknown codes fall through to Binder's default handling.
          return super.onTransact(code, data, reply, flags);
        }
      }
      // Returning true marks the call as handled; no reply data is written.
      return true;
    }
    public static class Proxy implements IExtensionResultCallback
    {
      /**
       * Holds the remote binder that every callback is sent through.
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
      @Override public void onSuccess(java.lang.String requestId, android.os.ParcelFileDescriptor responsePfd) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = null;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(requestId);
          _Parcel.writeFileDescriptor(_data, responsePfd);
          // One-way: the call returns without waiting for the receiver to run onSuccess, and no
          // reply is read.
          mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, android.os.IBinder.FLAG_ONEWAY);
        }
        finally {
          // The data parcel is recycled in finally, so it is returned to the pool even when
          // transact throws.
          _data.recycle();
        }
      }
      @Override public void onFailure(java.lang.String requestId, java.lang.String code, java.lang.String message)
      {
        try {
          android.os.Parcel _data = android.os.Parcel.obtain();
          android.os.Parcel _reply = null;
          try {
            _data.writeInterfaceToken(DESCRIPTOR);
            _data.writeString(requestId);
            _data.writeString(code);
            _data.writeString(message);
            // The three strings are written in the same order the Stub reads them.
            mRemote.transact(Stub.TRANSACTION_onFailure, _data, _reply, android.os.IBinder.FLAG_ONEWAY);
          }
          finally {
            _data.recycle();
          }
        }
        catch (java.lang.Throwable t) {
          // onFailure declares no exceptions, so a RemoteException from transact leaves through
          // rethrow unchanged.
          throw rethrow(t);
        }
      }
      /** Rethrows the given throwable unchanged without declaring it. */
      @SuppressWarnings("unchecked")
      private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // The erased cast to T throws even a checked exception without a throws clause, and the
        // RuntimeException return type allows throw rethrow(t).
        throw (T) thrown;
      }
    }
    /** @hide */
    static final int TRANSACTION_onSuccess = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    /** @hide */
    static final int TRANSACTION_onFailure = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
  }
  /** Called when operation succeeds. */
  public void onSuccess(java.lang.String requestId, android.os.ParcelFileDescriptor responsePfd) throws android.os.RemoteException;
  /** Called when operation fails. */
  public void onFailure(java.lang.String requestId, java.lang.String code, java.lang.String message);
  class _Parcel {
    private static <T> T readTypedObject(android.os.Parcel parcel, android.os.Parcelable.Creator<T> c) {
      // The leading int says whether a descriptor follows; zero yields null.
      if (parcel.readInt() != 0) {
          return c.createFromParcel(parcel);
      } else {
          return null;
      }
    }
    private static <T extends android.os.Parcelable> void writeTypedObject(android.os.Parcel parcel, T value, int parcelableFlags) {
      // A null value is written as a lone 0, so readTypedObject reads nothing further for it.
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
   * Every proxied call begins with this token, and the receiving side enforces it for user codes.
   */
  public static final java.lang.String DESCRIPTOR = "com.m3u.extension.transport.android.ipc.IExtensionResultCallback";
}
