/*
 * Command-line tool that connects to a remote JNDI server, creates a CollectiveRunController
 * session bean and registers or removes its Quartz setup. main passes the arguments to setup,
 * which builds the naming context, looks up the home, creates the bean and dispatches on the first
 * argument.
 */
package com.albelor;

import com.albelor.collectiverun.ejb.session.CollectiveRunController;
import com.albelor.collectiverun.ejb.session.CollectiveRunControllerHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Quartzに関してJNDIを設定および削除するクラスです
 */
public class CRunSetup {

	public static final String QUARTZ_NAME = "Quartz";
	
	public static void main(String[] args) {

		CRunSetup setup = new CRunSetup();

		try {
			// Any failure is only printed, and main then returns normally.
			setup.setup(args);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * コマンドライン引数で情報を受け取り登録処理、削除処理へ分岐します
	 * @param args
	 * @throws Exception
	 */
	public void setup(String args[]) throws Exception {
		if (args.length != 2 && args.length != 3) {
			return;
		}

		InitialContext context = getContext("jnp://" + args[1]);
		CollectiveRunControllerHome home = (CollectiveRunControllerHome) context.
		lookup("CollectiveRunController");
		CollectiveRunController collectiveRunController = home.create();
		// Exact, case-sensitive match; "add" reads args[2] and needs three arguments, while an
		// unknown command still creates the bean but calls nothing.
		if (args[0].compareTo("add") == 0) {
			collectiveRunController.addQuartz(args[2]);
		} else if (args[0].compareTo("del") == 0) {
			collectiveRunController.deleteQuartz();
		}
	}

	/**
	 * JNDIでlookupするためのコンテキストを取得します
	 * @param url
	 * @return
	 * @throws NamingException
	 */
	private InitialContext getContext(String url) throws NamingException {
		Hashtable<String, String> props = new Hashtable<String, String>();
		props.put(InitialContext.INITIAL_CONTEXT_FACTORY, "org.jnp.interfaces.NamingContextFactory");
		props.put(InitialContext.PROVIDER_URL, url);

		return new InitialContext(props);
	}
}
