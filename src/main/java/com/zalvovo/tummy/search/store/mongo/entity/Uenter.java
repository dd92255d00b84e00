/*
 * Empty serializable entity, used as an Uenter search example here.
 */
package com.zalvovo.tummy.search.store.mongo.entity;

import java.io.Serializable;

public class Uenter implements Serializable {

}
