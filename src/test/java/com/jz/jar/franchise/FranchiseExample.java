/*
 * Spring configuration showing how a caller wires the repositories: an in-memory H2 database in
 * MySQL mode, a jOOQ DSLContext bean named franchiseCtx built on it, and a scan of the repository
 * package. Every test class loads this same class, so a bean change here affects them all.
 */
package com.jz.jar.franchise;

import com.jz.jar.franchise.repository.AreaRepository;
import com.jz.jar.franchise.repository.ContractRepository;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.sql.DataSource;

import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;

/**
 *	调用方示例：H2(MySQL 模式) 内存库 + franchiseCtx + 扫描仓库包
 */
@Configuration
@ComponentScan("com.jz.jar.franchise.repository")
public class FranchiseExample {

	@Bean
	public DataSource dataSource() {
		// The options after the name go into the H2 URL, making H2 accept MySQL syntax and
		// lower-case identifiers; franchise.sql runs once when the database is built.
		return new EmbeddedDatabaseBuilder()
				.setType(EmbeddedDatabaseType.H2)
				.setName("franchise;MODE=MySQL;DATABASE_TO_LOWER=TRUE")
				.addScript("franchise.sql")
				.build();
	}

	@Bean
	public DSLContext franchiseCtx(DataSource dataSource) {
		return DSL.using(dataSource, SQLDialect.MYSQL);
	}

	/**
	 *	args[0]: 数据 SQL 文件, args[1]: 用户 puid
	 */
	public static void main(String[] args) throws Exception {
		// Needs two arguments, otherwise indexing args throws ArrayIndexOutOfBoundsException.
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(FranchiseExample.class)) {
			DSLContext franchiseCtx = context.getBean("franchiseCtx", DSLContext.class);
			// jOOQ parses the data file into statements and runs them as one batch before any
			// repository is queried.
			franchiseCtx.parser().parse(Files.readString(Path.of(args[0]))).executeBatch();
			context.getBean(AreaRepository.class).findAllProvinceAndCity()
					.forEach(area -> System.out.println(area.getProvince() + " " + area.getCity()));
			context.getBean(ContractRepository.class).getUserContractList(args[1])
					.forEach(contract -> System.out.println(contract.getContractId() + " " + contract.getPayTime()));
		}
	}
}
