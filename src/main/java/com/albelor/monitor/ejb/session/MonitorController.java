/*
 * EJB remote interface for the monitoring job: one remote call takes a string, one takes nothing.
 */
package com.albelor.monitor.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 監視ジョブのリモートインターフェースです
 */
public interface MonitorController extends EJBObject {

	void addQuartz(String value) throws RemoteException;

	void deleteQuartz() throws RemoteException;
}
