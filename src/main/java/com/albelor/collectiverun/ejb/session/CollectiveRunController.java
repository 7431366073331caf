/*
 * EJB remote interface for the collective run bean: one remote call takes a string, one takes
 * nothing.
 */
package com.albelor.collectiverun.ejb.session;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * 一括実行のリモートインターフェースです
 */
public interface CollectiveRunController extends EJBObject {

	void addQuartz(String value) throws RemoteException;

	void deleteQuartz() throws RemoteException;
}
