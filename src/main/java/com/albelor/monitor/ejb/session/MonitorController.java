package com.albelor.monitor.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 監視ジョブのリモートインターフェースです
 */
public interface MonitorController extends EJBObject {

	public void addQuartz(String value) throws RemoteException;

	public void deleteQuartz() throws RemoteException;
}
