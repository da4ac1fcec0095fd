/*
 * Checks against the rows.sql data that the area repository returns each province and city pair
 * once.
 */
package com.jz.jar.franchise.repository;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jz.jar.franchise.FranchiseExample;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.context.junit.jupiter.SpringJUnitConfig;

@SpringJUnitConfig(FranchiseExample.class)
@Sql("/rows.sql")
class AreaRepositoryTest {

	@Autowired
	private AreaRepository areaRepository;

	@Test
	void findAllProvinceAndCityShownOnceEach() {
		// Sorting makes the check independent of query order, while a repeated pair would still
		// fail the equality.
		List<String> cities = areaRepository.findAllProvinceAndCity().stream()
				.map(area -> area.getProvince() + "/" + area.getCity()).sorted().toList();
		assertEquals(List.of("js/nj", "zj/hz"), cities);
	}
}
