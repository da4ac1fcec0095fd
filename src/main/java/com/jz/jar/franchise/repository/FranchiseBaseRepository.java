/*
 * Base class for franchise-database repositories, handing each subclass the DSLContext bean named
 * franchiseCtx.
 */
package com.jz.jar.franchise.repository;

import org.jooq.DSLContext;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 *	加盟库基础仓库，注入调用方的 franchiseCtx
 */
public abstract class FranchiseBaseRepository {

	@Autowired
	@Qualifier("franchiseCtx")
	protected DSLContext franchiseCtx;
}
