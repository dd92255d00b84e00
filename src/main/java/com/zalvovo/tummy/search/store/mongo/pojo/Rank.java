/*
 * Empty serializable element of the lists that rankByTime returns.
 */
package com.zalvovo.tummy.search.store.mongo.pojo;

import java.io.Serializable;

public class Rank implements Serializable {

}
