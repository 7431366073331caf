/*
 * EJB home for the collective run bean; create() returns the CollectiveRunController remote on
 * which both calls are made.
 */
package com.albelor.collectiverun.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * CollectiveRunControllerのホームインターフェースです
 */
public interface CollectiveRunControllerHome extends EJBHome {

	CollectiveRunController create() throws CreateException, RemoteException;
}
