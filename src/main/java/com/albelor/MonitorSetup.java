/*
 * Command-line tool that registers or removes the Quartz setup of a remote MonitorController
 * session bean. setup builds a JNP naming context from the address in the second argument, looks
 * up the home, creates the bean and branches on the first argument.
 */
package com.albelor;

import com.albelor.monitor.ejb.session.MonitorController;
import com.albelor.monitor.ejb.session.MonitorControllerHome;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * 監視ジョブに関してJNDIを設定および削除するクラスです
 */
public class MonitorSetup {

	public static final String QUARTZ_NAME = "Quartz";

	public static void main(String[] args) {
		MonitorSetup setup = new MonitorSetup();
		try {
			// Exceptions from lookup, creation or the remote call are printed only.
			setup.setup(args);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * コマンドライン引数で情報を受け取り登録処理、削除処理へ分岐します
	 *
	 * @param args
	 * @throws Exception
	 */
	public void setup(String args[]) throws Exception {

		// Wrong argument counts return without any message.
		if (args.length != 2 && args.length != 3) {
			return;
		}

		InitialContext context = getContext("jnp://" + args[1]);
		MonitorControllerHome home = (MonitorControllerHome) context.lookup("MonitorController");
		MonitorController monitorController = home.create();

		// "add" needs args[2], so it needs three arguments; "del" ignores any third one, and other
		// commands do nothing after the bean is created.
		if (args[0].compareTo("add") == 0) {
			monitorController.addQuartz(args[2]);
		} else if (args[0].compareTo("del") == 0) {
			monitorController.deleteQuartz();
		}
	}

	/**
	 * JNDIでlookupするためのコンテキストを取得します
	 *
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
