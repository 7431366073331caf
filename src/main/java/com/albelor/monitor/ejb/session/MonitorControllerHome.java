/*
 * EJB home for the monitoring job; create() returns the MonitorController remote that receives
 * both calls.
 */
package com.albelor.monitor.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * MonitorControllerのホームインターフェースです
 */
public interface MonitorControllerHome extends EJBHome {

	MonitorController create() throws CreateException, RemoteException;
}
